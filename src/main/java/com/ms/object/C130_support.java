/*
 * Flies a support plane right at 120 units a second. Once its x reaches your ship's x, it attaches
 * one falling package sprite to the scene. That package calls GameScene.reloadWeapons if it
 * touches your ship. The plane removes itself after passing the right edge.
 */
package com.ms.object;

import com.ms.manager.ResourcesManager;
import com.ms.scene.GameScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A friendly C130 flying right: over your ship it drops one package that refills your weapons.
 */
public class C130_support extends Sprite {
	private final GameScene scene;
	/**
	 * Guards the drop so each plane releases a single package, even though its x stays past the
	 * ship on every later update.
	 */
	private boolean dropped;

	public C130_support(float pX, float pY, VertexBufferObjectManager vbom, GameScene scene) {
		super(pX, pY, ResourcesManager.getInstance().C130, vbom);
		this.scene = scene;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		setPosition(getX() + 120 * pSecondsElapsed, getY());
		final ResourcesManager r = ResourcesManager.getInstance();
		if (!dropped && getX() >= scene.yourShip.getX()) {
			dropped = true;
			Sprite box = new Sprite(getX(), getY(), r.Package_suport, r.vbom) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					// The package falls 150 units a second; y decreases downward because the
					// camera's y axis points up.
					setPosition(getX(), getY() - 150 * pSecondsElapsed);
					// On a hit the package is detached before the refill, so it cannot refill
					// twice. A miss is removed once it is below y 90.
					if (collidesWith(scene.yourShip)) {
						detachSelf();
						r.sound_Tn.play();
						scene.reloadWeapons();
					} else if (getY() < 90)
						detachSelf();
				}
			};
			box.setTag(r.Tag_Package);
			scene.attachChild(box);
		}
		// The plane is removed only when x exceeds the camera width plus its own width, which puts
		// it fully past the right edge.
		if (getX() > r.camera_WIDTH + getWidth())
			detachSelf();
	}
}
