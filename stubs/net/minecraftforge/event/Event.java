// Stand-in for the host (Forge): what is posted on the event bus.
package net.minecraftforge.event;

public class Event {
}
