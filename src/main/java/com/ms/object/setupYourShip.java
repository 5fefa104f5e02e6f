/*
 * Builds your side of a game. Load reads your country's entry from yourship.xml through
 * ResourcesManager.parseXML and places a Ship at x 110, y 120 with the matching texture. It then
 * fills gameHUD with the Heart text, five weapon buttons and their count texts, storing each in a
 * GameScene field that other objects update later. open and shipRegion are package-level so that
 * setupEnemyShip, Submarine and yourshipProperties share the same asset reading and
 * country-to-texture mapping. Load needs scene.gameHUD to exist already.
 */
package com.ms.object;

import android.util.Xml;

import com.ms.manager.ResourcesManager;
import com.ms.scene.GameScene;

import java.io.IOException;

import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Puts your ship of the chosen country at sea level on the left, with its heart and weapon counts
 * on the HUD.
 */
public class setupYourShip {
	private static final setupYourShip INSTANCE = new setupYourShip();

	public static setupYourShip getInstance() {
		return INSTANCE;
	}

	/**
	 * Opens a ship data asset for ResourcesManager's parsers.
	 */
	static XmlPullParser open(String asset) throws IOException, XmlPullParserException {
		XmlPullParser xpp = Xml.newPullParser();
		// Passing null as the encoding lets the pull parser detect the encoding from the XML
		// itself.
		xpp.setInput(ResourcesManager.getInstance().activity.getAssets().open(asset), null);
		return xpp;
	}

	static ITextureRegion shipRegion(String country) {
		ResourcesManager r = ResourcesManager.getInstance();
		// Any code not listed, "USA" included, falls to the default USA ship texture.
		switch (country) {
		case "RUS":
			return r.Ship_RUS;
		case "ENG":
			return r.Ship_ENG;
		case "JAP":
			return r.Ship_JAP;
		case "KOR":
			return r.Ship_KOR;
		case "CN":
			return r.Ship_CN;
		case "VN":
			return r.Ship_VN;
		default:
			return r.Ship_USA;
		}
	}

	public void Load(GameScene scene) {
		ResourcesManager r = ResourcesManager.getInstance();
		yourshipProperties properties;
		try {
			// Parse or asset errors surface as IllegalStateException before anything is attached
			// to the scene or HUD.
			properties = r.parseXML(open("yourship.xml"), r.Country);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		scene.imgShip = shipRegion(r.Country);
		scene.yourShip = new Ship(110, 120, scene.imgShip, r.vbom, properties);
		scene.attachChild(scene.yourShip);

		scene.Heart_T = new Text(70, 560, r.font, String.valueOf(properties.Heart), r.vbom);
		scene.gameHUD.attachChild(scene.Heart_T);
		// Weapon buttons along the top right, each with its count below it.
		scene.w_GunAD = weapon(scene, 560, r.mF_GunAD, 0);
		scene.countGunAD_T = count(scene, 560, properties.Rocket_GunAD);
		scene.w_RocketAD = weapon(scene, 650, r.mF_RocketAD, 1);
		scene.countRocketAD_T = count(scene, 650, properties.Rocket_AD);
		scene.w_Rocket = weapon(scene, 740, r.mF_Rocket, 2);
		scene.countRocket_T = count(scene, 740, properties.Rocket);
		scene.w_RocketShip = weapon(scene, 830, r.mF_RocketShip, 3);
		scene.countRocketShip_T = count(scene, 830, properties.RocketShip);
		scene.w_Torpedo = weapon(scene, 920, r.mF_Torpedo, 4);
		scene.countTorpedo_T = count(scene, 920, properties.Torpedo);
		// Only the gun button starts on its selected tile; later changes come from menuWeapons
		// presses.
		scene.w_GunAD.setCurrentTileIndex(1);
	}

	private menuWeapons weapon(GameScene scene, float x, ITiledTextureRegion region, int weapon) {
		// Buttons sit at y 600 and counts at y 545, so each count lies 55 units below its button
		// at the same x.
		menuWeapons button = new menuWeapons(x, 600, region, ResourcesManager.getInstance().vbom, scene, weapon);
		scene.gameHUD.attachChild(button);
		// Buttons are registered on the HUD, not the game scene, so their taps are handled as HUD
		// touch areas.
		scene.gameHUD.registerTouchArea(button);
		return button;
	}

	private Text count(GameScene scene, float x, int value) {
		Text text = new Text(x, 545, ResourcesManager.getInstance().font_w, String.valueOf(value),
				ResourcesManager.getInstance().vbom);
		scene.gameHUD.attachChild(text);
		return text;
	}
}
