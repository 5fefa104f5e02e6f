package com.ms.object;

import com.ms.manager.ResourcesManager;
import com.ms.scene.GameScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A torpedo running at its target under water: yours hits the submarine for Torpedo_DV, the
 * submarine's hits your ship for the damage the submarine gives it.
 */
public class torpedo extends Sprite {
	private final GameScene scene;
	private final Sprite target;
	private final boolean yours;
	public int damage;

	public torpedo(float pX, float pY, VertexBufferObjectManager vbom, GameScene scene, Sprite target, boolean yours) {
		super(pX, pY, ResourcesManager.getInstance().torpedo, vbom);
		this.scene = scene;
		this.target = target;
		this.yours = yours;
		setTag(yours ? ResourcesManager.getInstance().Tag_Torpedo : ResourcesManager.getInstance().Tag_Torpedo_Enemy);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (!rocket.flyAt(this, target, 200, pSecondsElapsed))
			return;
		ResourcesManager.getInstance().sound_Torpedo.play();
		if (!yours)
			scene.updateHeart(damage, false);
		else if (bullet.sink(scene, target, ((Submarine) target).properties, ((Submarine) target).rocket_frequency,
				scene.yourShip.properties.Torpedo_DV))
			scene.Submarine_Enemy();
	}
}
