// Stand-in for Minecraft 1.20.1's ChatComponent: the chat lines the client was shown.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class ChatComponent {
	/** Stand-in record of every chat line, oldest first. */
	public final List<String> messages = new ArrayList<>();

	/** addMessage */
	public void m_93785_(Component message) {
		messages.add(message.getString());
	}
}
