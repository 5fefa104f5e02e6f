/*
 * A HUD weapon button holding a weapon index. A touch-down plays the button sound and writes that
 * index to GameScene.Weapons_Selected. It then sets tile 1 on this button and tile 0 on the other
 * four, so one button shows as selected. The enemies' touch handlers read Weapons_Selected to
 * decide whether to claim a tap.
 */
package com.ms.object;

import com.ms.manager.ResourcesManager;
import com.ms.scene.GameScene;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A weapon button on the HUD: a press selects its weapon and shows it as the only selected one.
 */
public class menuWeapons extends TiledSprite {
	private final GameScene scene;
	private final int weapon;

	public menuWeapons(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager vbom,
			GameScene scene, int weapon) {
		super(pX, pY, pTiledTextureRegion, vbom);
		this.scene = scene;
		this.weapon = weapon;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			ResourcesManager.getInstance().sound_Button.play();
			scene.Weapons_Selected = weapon;
			// This loop needs all five GameScene button fields to be set, as setupYourShip.Load
			// does, before any button can be pressed.
			for (menuWeapons button : new menuWeapons[] { scene.w_GunAD, scene.w_RocketAD, scene.w_Rocket,
					scene.w_RocketShip, scene.w_Torpedo })
				button.setCurrentTileIndex(button == this ? 1 : 0);
		}
		// The button claims every touch phase, not only the press.
		return true;
	}
}
