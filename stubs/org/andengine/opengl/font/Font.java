// Stand-in for AndEngine, which no registry serves: nothing to draw.
package org.andengine.opengl.font;

public class Font {
	public void load() {
	}
}
