package com.ms.object;

import com.ms.manager.ResourcesManager;
import com.ms.scene.GameScene;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The enemy ship's rocket: flies at your ship like a fighter's rocket, with the enemy's damage.
 */
public class enemyRocket_Ship extends rocket {
	public enemyRocket_Ship(float pX, float pY, VertexBufferObjectManager vbom, GameScene scene, int damage) {
		super(pX, pY, vbom, scene);
		this.damage = damage;
		setTag(ResourcesManager.getInstance().Tag_EnemyRocket_Ship);
	}
}
