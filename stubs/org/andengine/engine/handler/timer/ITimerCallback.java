// Stand-in for AndEngine, which no registry serves: called when a timer fires.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
