package com.pellavan.app.base.tools.timer

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** States of a timer: started, a tick with the seconds left (or elapsed), finished. */
sealed class TimerState {
    object OnStart : TimerState()
    data class OnTick(val remaining: Int) : TimerState()
    object OnFinish : TimerState()
}

/** Counts down [seconds], one tick a second, then finishes. */
class TimerFlow(private val seconds: Int) {

    fun start(): Flow<TimerState> = flow {
        emit(TimerState.OnStart)
        for (remaining in seconds downTo 1) {
            emit(TimerState.OnTick(remaining))
            delay(ONE_SECOND)
        }
        emit(TimerState.OnFinish)
    }

    private companion object {
        const val ONE_SECOND = 1000L
    }
}
