// Stand-in for AndEngine, which no registry serves: an image source.
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
}
