// Stand-in for the host (Minecraft): a player who may sneak, holds a stack and keeps the chat sent to it.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ChatMessageComponent;

public class EntityPlayer {
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public boolean sneaking;
	public final List<String> chat = new ArrayList<String>();

	public boolean func_70093_af() {
		return sneaking;
	}

	public void func_70006_a(ChatMessageComponent message) {
		chat.add(message.toString());
	}
}
