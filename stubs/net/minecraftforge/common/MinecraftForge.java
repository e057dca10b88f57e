// Stand-in for the host (Forge): the event bus, handed on to Guava's.
package net.minecraftforge.common;

import com.google.common.eventbus.EventBus;

public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus();
}
