package com.ms.object;

import com.ms.manager.ResourcesManager;
import com.ms.scene.GameScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Your ship missile: flies to the enemy ship and takes RocketShip_DV off its Heart.
 */
public class yourRoket_Ship extends Sprite {
	private final GameScene scene;
	private final Sprite target;

	public yourRoket_Ship(float pX, float pY, VertexBufferObjectManager vbom, GameScene scene, Sprite target) {
		super(pX, pY, ResourcesManager.getInstance().yourRocket_Ship, vbom);
		this.scene = scene;
		this.target = target;
		setTag(ResourcesManager.getInstance().Tag_Rocket_Ship);
		ResourcesManager.getInstance().sound_Rocket.play();
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (!target.hasParent()) {
			detachSelf();
			return;
		}
		rocket.flyAt(this, target, 300, pSecondsElapsed);
		if (collidesWith(target)) {
			detachSelf();
			Ship_Enemy enemy = (Ship_Enemy) target;
			enemy.properties.Heart -= scene.yourShip.properties.RocketShip_DV;
			if (enemy.properties.Heart <= 0) {
				ResourcesManager.getInstance().engine.unregisterUpdateHandler(enemy.rocket_frequency);
				bullet.destroy(scene, enemy, 50);
				scene.Ship_Enemy();
			}
		}
	}
}
