package com.ms.object;

import com.ms.manager.ResourcesManager;
import com.ms.scene.GameScene;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A gun round flying from its start through the target point. It destroys the first fighter,
 * rocket, bomb or enemy torpedo it touches.
 */
public class bullet extends Sprite {
	private final GameScene scene;
	private final float speedX, speedY;

	public bullet(float pX, float pY, float targetX, float targetY, VertexBufferObjectManager vbom, GameScene scene) {
		super(pX, pY, ResourcesManager.getInstance().Bullet, vbom);
		this.scene = scene;
		setTag(ResourcesManager.getInstance().Tag_Bullet);
		float distance = Math.max(1, (float) Math.hypot(targetX - pX, targetY - pY));
		speedX = (targetX - pX) / distance * 600;
		speedY = (targetY - pY) / distance * 600;
		ResourcesManager.getInstance().sound_Gun.play();
	}

	/**
	 * Removes a destroyed enemy or enemy weapon and scores it.
	 */
	static void destroy(GameScene scene, Sprite target, int points) {
		scene.unregisterTouchArea(target);
		target.detachSelf();
		ResourcesManager.getInstance().sound_Explosion.play();
		scene.addToScore(points, target);
	}

	/**
	 * Takes a hit's damage off an enemy ship or submarine. At 0 it stops firing, is scored and goes,
	 * and true is returned so the caller brings the next one.
	 */
	static boolean sink(GameScene scene, Sprite enemy, enemyShipProperties properties, TimerHandler rocket_frequency,
			int damage) {
		properties.Heart -= damage;
		if (properties.Heart > 0)
			return false;
		ResourcesManager.getInstance().engine.unregisterUpdateHandler(rocket_frequency);
		destroy(scene, enemy, 50);
		return true;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		setPosition(getX() + speedX * pSecondsElapsed, getY() + speedY * pSecondsElapsed);
		ResourcesManager r = ResourcesManager.getInstance();
		for (int i = 0; i < scene.getChildCount(); i++) {
			Entity e = scene.getChildByIndex(i);
			int tag = e.getTag();
			if ((e instanceof Flighter_Enemy || tag == r.Tag_Rocket_ATG || tag == r.Tag_Bomb
					|| tag == r.Tag_EnemyRocket_Ship || tag == r.Tag_Torpedo_Enemy) && collidesWith(e)) {
				destroy(scene, (Sprite) e, e instanceof Flighter_Enemy ? 10 : 5);
				detachSelf();
				return;
			}
		}
		if (getX() < 0 || getX() > r.camera_WIDTH || getY() < 0 || getY() > r.camera_HEIGHT)
			detachSelf();
	}
}
