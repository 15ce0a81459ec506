// Stand-in for Minecraft 1.20.1's LocalPlayer: the client's own player.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;

public class LocalPlayer extends AbstractClientPlayer {
	private final Minecraft minecraft;

	public LocalPlayer(Minecraft minecraft, ClientLevel level, GameProfile profile) {
		super(level, profile);
		this.minecraft = minecraft;
	}

	/** tick: tells the server when the sneak key goes down or up, as the game's input does */
	@Override
	public void m_8119_() {
		super.m_8119_();
		boolean sneaking = minecraft.f_91066_.f_92090_.m_90857_();
		if (sneaking != m_6144_()) {
			m_20260_(sneaking);
			minecraft.m_91092_().queueFromClient(player -> player.m_20260_(sneaking));
		}
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		minecraft.f_91065_.showMessage(message.getString(), actionBar);
	}

	/** closeContainer: tells the server, then closes the screen */
	@Override
	public void m_6915_() {
		minecraft.m_91092_().queueFromClient(player -> player.m_9230_());
		m_108763_();
	}

	/** clientSideCloseContainer */
	public void m_108763_() {
		super.m_6915_();
		minecraft.m_91152_(null);
	}

	/** respawn: asks the server for a new player after death */
	public void m_7583_() {
		minecraft.m_91092_().queueFromClient(player -> player.f_8924_.m_6846_().m_11236_(player, false));
	}
}
