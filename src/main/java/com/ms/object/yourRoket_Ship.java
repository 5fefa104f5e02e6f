/*
 * Your anti-ship missile, which flies at its target at 300 units a second through rocket.flyAt. On
 * contact it takes your ship's RocketShip_DV off the enemy's Heart through bullet.sink. When sink
 * reports Heart at or below 0, it calls GameScene.Ship_Enemy to bring the next enemy ship.
 */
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
		if (rocket.flyAt(this, target, 300, pSecondsElapsed)) {
			// The cast relies on the target being a Ship_Enemy, which is what Ship_Enemy's touch
			// handler passes to fireRocketShip.
			Ship_Enemy enemy = (Ship_Enemy) target;
			if (bullet.sink(scene, enemy, enemy.properties, enemy.rocket_frequency, scene.yourShip.properties.RocketShip_DV))
				scene.Ship_Enemy();
		}
	}
}
