// Stand-in for AndEngine, which no registry serves: called on each engine update.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
