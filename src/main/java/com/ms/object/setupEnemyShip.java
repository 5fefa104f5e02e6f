/*
 * Spawns the enemy ship. It picks a random code from the seven countries, redrawing until the code
 * differs from ResourcesManager.Country. It then loads that code's entry from enemyship.xml and
 * attaches a Ship_Enemy at x 850, y 120 with that country's ship texture.
 */
package com.ms.object;

import com.ms.manager.ResourcesManager;
import com.ms.scene.GameScene;

import org.andengine.util.math.MathUtils;

/**
 * Brings an enemy ship of a random country other than yours on the right.
 */
public class setupEnemyShip {
	private static final setupEnemyShip INSTANCE = new setupEnemyShip();
	private static final String[] COUNTRIES = { "USA", "RUS", "ENG", "JAP", "KOR", "CN", "VN" };

	public static setupEnemyShip getInstance() {
		return INSTANCE;
	}

	public void Load(GameScene scene) {
		ResourcesManager r = ResourcesManager.getInstance();
		String country;
		// MathUtils.random includes its upper bound, hence length - 1. The redraw loop ends
		// because at most one code can match Country.
		do
			country = COUNTRIES[MathUtils.random(0, COUNTRIES.length - 1)];
		while (country.equals(r.Country));
		enemyShipProperties properties;
		try {
			properties = r.parseXML_enemyShipP(setupYourShip.open("enemyship.xml"), country);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		scene.attachChild(new Ship_Enemy(850, 120, setupYourShip.shipRegion(country), r.vbom, scene, properties));
	}
}
