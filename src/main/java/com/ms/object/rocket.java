package com.ms.object;

import com.ms.manager.ResourcesManager;
import com.ms.scene.GameScene;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A fighter's rocket flying at your ship.
 */
public class rocket extends Sprite {
	protected final GameScene scene;
	protected int damage = 5;

	public rocket(float pX, float pY, VertexBufferObjectManager vbom, GameScene scene) {
		super(pX, pY, ResourcesManager.getInstance().Rocket_ATG, vbom);
		this.scene = scene;
		setTag(ResourcesManager.getInstance().Tag_Rocket_ATG);
		ResourcesManager.getInstance().sound_Rocket.play();
	}

	/**
	 * Moves an entity straight toward the target's current position.
	 */
	static void flyAt(Entity entity, Entity target, float speed, float seconds) {
		float dx = target.getX() - entity.getX(), dy = target.getY() - entity.getY();
		float distance = Math.max(1, (float) Math.hypot(dx, dy));
		entity.setPosition(entity.getX() + dx / distance * speed * seconds, entity.getY() + dy / distance * speed * seconds);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		flyAt(this, scene.yourShip, 250, pSecondsElapsed);
		if (collidesWith(scene.yourShip)) {
			detachSelf();
			ResourcesManager.getInstance().sound_Explosion.play();
			scene.updateHeart(damage, false);
		}
	}
}
