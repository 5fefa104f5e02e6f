// Stand-in for AndEngine, which no registry serves: no GL filtering.
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions DEFAULT = new TextureOptions(), BILINEAR = new TextureOptions(),
			BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
