// Stand-in for AndEngine, which no registry serves: text is not drawn.
package org.andengine.util.adt.align;

public enum HorizontalAlign {
	LEFT
}
