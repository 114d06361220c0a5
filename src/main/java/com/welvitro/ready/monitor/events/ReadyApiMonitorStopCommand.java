package com.welvitro.ready.monitor.events;

/**
 * Posted when the monitored run ends: the notifications it raised are withdrawn.
 */
public class ReadyApiMonitorStopCommand {
}
