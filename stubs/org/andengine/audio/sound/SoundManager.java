// Stand-in for AndEngine, which no registry serves: holds nothing.
package org.andengine.audio.sound;

public class SoundManager {
}
