// Stand-in for AndEngine, which no registry serves: no audio output.
package org.andengine.audio.sound;

public class Sound {
	public void play() {
	}

	public void setVolume(float pVolume) {
	}
}
