package com.ms.object;

import com.ms.manager.ResourcesManager;
import com.ms.scene.GameScene;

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
	 * Moves a missile toward its target's current position. The missile goes when the target is
	 * gone, or when it hits, and only then returns true.
	 */
	static boolean flyAt(Sprite missile, Sprite target, float speed, float seconds) {
		if (!target.hasParent()) {
			missile.detachSelf();
			return false;
		}
		float dx = target.getX() - missile.getX(), dy = target.getY() - missile.getY();
		float distance = Math.max(1, (float) Math.hypot(dx, dy));
		missile.setPosition(missile.getX() + dx / distance * speed * seconds, missile.getY() + dy / distance * speed
				* seconds);
		if (!missile.collidesWith(target))
			return false;
		missile.detachSelf();
		return true;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (flyAt(this, scene.yourShip, 250, pSecondsElapsed)) {
			ResourcesManager.getInstance().sound_Explosion.play();
			scene.updateHeart(damage, false);
		}
	}
}
