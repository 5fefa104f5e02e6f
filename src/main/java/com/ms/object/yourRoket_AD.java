/*
 * Your anti-air missile, launched at a given fighter. On each update it turns toward the target
 * and moves 400 units a second through rocket.flyAt. On contact it destroys the fighter for 10
 * points through bullet.destroy. If the fighter has already left the scene, flyAt removes the
 * missile without scoring.
 */
package com.ms.object;

import com.ms.manager.ResourcesManager;
import com.ms.scene.GameScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Your anti-air missile: turns toward its fighter each update and destroys it.
 */
public class yourRoket_AD extends Sprite {
	private final GameScene scene;
	private final Sprite target;

	public yourRoket_AD(float pX, float pY, VertexBufferObjectManager vbom, GameScene scene, Sprite target) {
		super(pX, pY, ResourcesManager.getInstance().yourRocket_Ship, vbom);
		this.scene = scene;
		this.target = target;
		ResourcesManager.getInstance().sound_Rocket.play();
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		// The arguments are swapped from the usual atan2(dy, dx), so the angle is measured from
		// the positive y axis toward positive x. For example, a target straight right gives 90
		// degrees and one straight above gives 0.
		setRotation((float) Math.toDegrees(Math.atan2(target.getX() - getX(), target.getY() - getY())));
		if (rocket.flyAt(this, target, 400, pSecondsElapsed))
			bullet.destroy(scene, target, 10);
	}
}
