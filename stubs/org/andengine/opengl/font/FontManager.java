// Stand-in for AndEngine, which no registry serves: holds nothing.
package org.andengine.opengl.font;

public class FontManager {
}
