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
		if (!target.hasParent()) {
			detachSelf();
			return;
		}
		rocket.flyAt(this, target, 200, pSecondsElapsed);
		if (collidesWith(target)) {
			detachSelf();
			ResourcesManager.getInstance().sound_Torpedo.play();
			if (!yours) {
				scene.updateHeart(damage, false);
				return;
			}
			Submarine submarine = (Submarine) target;
			submarine.properties.Heart -= scene.yourShip.properties.Torpedo_DV;
			if (submarine.properties.Heart <= 0) {
				ResourcesManager.getInstance().engine.unregisterUpdateHandler(submarine.rocket_frequency);
				bullet.destroy(scene, submarine, 50);
				scene.Submarine_Enemy();
			}
		}
	}
}
