package com.ms.object;

import com.ms.manager.ResourcesManager;

public class yourshipProperties {
	public String Name, Desc;
	public int Heart, Rocket_GunAD, Rocket_AD, Rocket, RocketShip, RocketShip_DV, Torpedo, Torpedo_DV;

	/**
	 * Puts the four counts that GameScene.reloadWeapons shows back to the ship's entry in the data.
	 */
	public void reloadWeapons() {
		yourshipProperties start;
		try {
			start = ResourcesManager.getInstance().parseXML(setupYourShip.open("yourship.xml"), Name);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		Rocket_GunAD = start.Rocket_GunAD;
		Rocket_AD = start.Rocket_AD;
		RocketShip = start.RocketShip;
		Torpedo = start.Torpedo;
	}
}
