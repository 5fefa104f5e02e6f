/*
 * Holds the numbers for one enemy ship entry: its Heart, its rockets per volley and each rocket's
 * damage.
 */
package com.ms.object;

public class enemyShipProperties {
	public String Name;
	public int Heart, countRocketPerTime, Rocket_DV;
}
