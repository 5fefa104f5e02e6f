// Stand-in for AndEngine, which no registry serves: reads the map's size from the .tmx asset.
package org.andengine.extension.tmx;

import android.content.res.AssetManager;
import android.util.Xml;

import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.xmlpull.v1.XmlPullParser;

public class TMXLoader {
	private final AssetManager mAssetManager;

	public TMXLoader(AssetManager pAssetManager, TextureManager pTextureManager, TextureOptions pTextureOptions,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		mAssetManager = pAssetManager;
	}

	public TMXTiledMap loadFromAsset(String pAssetPath) throws TMXLoadException {
		try {
			XmlPullParser xpp = Xml.newPullParser();
			xpp.setInput(mAssetManager.open(pAssetPath), null);
			xpp.nextTag();
			// Only width times tilewidth and height times tileheight are read; AndEngine's loader
			// also builds the tilesets, layers and their textures.
			return new TMXTiledMap(size(xpp, "width", "tilewidth"), size(xpp, "height", "tileheight"));
		} catch (Exception e) {
			throw new TMXLoadException("Could not load TMXTiledMap from asset: " + pAssetPath, e);
		}
	}

	private static int size(XmlPullParser pMap, String pTiles, String pTileSize) {
		return Integer.parseInt(pMap.getAttributeValue(null, pTiles)) * Integer.parseInt(pMap.getAttributeValue(null, pTileSize));
	}
}
