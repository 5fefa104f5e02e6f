/*
 * Shows a "+points" text that rises 40 units a second and removes itself once its accumulated age
 * reaches one second.
 */
package com.ms.object;

import com.ms.manager.ResourcesManager;
import com.ms.scene.GameScene;

import org.andengine.entity.text.Text;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * "+points" rising from where something was destroyed, gone after about a second.
 */
public class af_Score extends Text {
	private float age;

	public af_Score(float pX, float pY, VertexBufferObjectManager vbom, GameScene scene, int points) {
		super(pX, pY, ResourcesManager.getInstance().font_1, "+" + points, vbom);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		// Age sums frame times, so removal follows elapsed time and not a frame count.
		age += pSecondsElapsed;
		setPosition(getX(), getY() + 40 * pSecondsElapsed);
		if (age >= 1)
			detachSelf();
	}
}
