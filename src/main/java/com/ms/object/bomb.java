/*
 * A bomb sprite that plays the drop sound when created and falls 200 units a second. Touching your
 * ship removes it, plays the explosion and passes 10 to updateHeart. Falling below y 90 removes it
 * without damage. Its Tag_Bomb tag lets bullets find and destroy it.
 */
package com.ms.object;

import com.ms.manager.ResourcesManager;
import com.ms.scene.GameScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A Su30's bomb falling on your ship; it goes at the sea.
 */
public class bomb extends Sprite {
	private final GameScene scene;

	public bomb(float pX, float pY, VertexBufferObjectManager vbom, GameScene scene) {
		super(pX, pY, ResourcesManager.getInstance().Bomb, vbom);
		this.scene = scene;
		setTag(ResourcesManager.getInstance().Tag_Bomb);
		ResourcesManager.getInstance().sound_BombDrop.play();
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		setPosition(getX(), getY() - 200 * pSecondsElapsed);
		if (collidesWith(scene.yourShip)) {
			detachSelf();
			ResourcesManager.getInstance().sound_Explosion.play();
			scene.updateHeart(10, false);
		} else if (getY() < 90)
			detachSelf();
	}
}
