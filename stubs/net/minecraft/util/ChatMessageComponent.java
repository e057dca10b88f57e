// Stand-in for the host (Minecraft): a chat message built from pieces of text.
package net.minecraft.util;

public class ChatMessageComponent {
	private final StringBuilder text = new StringBuilder();

	public ChatMessageComponent func_111079_a(String piece) {
		text.append(piece);
		return this;
	}

	@Override
	public String toString() {
		return text.toString();
	}
}
