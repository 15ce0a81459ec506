// Stand-in for Forge's SimpleChannel: each message is encoded into a FriendlyByteBuf (its index, then
// its fields), carried to the other side of the integrated game and decoded and handled there.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Codec<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Integer, Codec<?>> byIndex = new HashMap<>();
	private final Map<Class<?>, Codec<?>> byType = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		if (byIndex.containsKey(index) || byType.containsKey(type))
			throw new IllegalArgumentException("Message index or type registered twice on " + name + ": " + index + " " + type);
		Codec<M> codec = new Codec<>(index, type, encoder, decoder, handler);
		byIndex.put(index, codec);
		byType.put(type, codec);
	}

	@SuppressWarnings("unchecked")
	private <M> FriendlyByteBuf encode(M message) {
		Codec<M> codec = (Codec<M>) byType.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on channel " + name);
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		buf.writeByte(codec.index);
		codec.encoder.accept(message, buf);
		return buf;
	}

	@SuppressWarnings("unchecked")
	private <M> void decodeAndHandle(FriendlyByteBuf buf, NetworkDirection direction, ServerPlayer sender) {
		// An index with no codec fails here with a NullPointerException, unlike Forge, which logs
		// the bad index and drops the message.
		Codec<M> codec = (Codec<M>) byIndex.get((int) buf.readByte());
		M message = codec.decoder.apply(buf);
		if (buf.readableBytes() > 0)
			throw new IllegalStateException("Message " + codec.type.getName() + " left " + buf.readableBytes() + " bytes unread");
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		codec.handler.accept(message, () -> context);
	}

	/** From the client to the integrated server; handled on the server thread as the sender. */
	public <M> void sendToServer(M message) {
		FriendlyByteBuf buf = encode(message);
		// Nothing goes over a connection here: the buffer is handed to the integrated server's
		// queue, whereas Forge sends it to the server as a custom payload packet.
		Minecraft.m_91087_().m_91092_().queueFromClient(sender -> decodeAndHandle(buf, NetworkDirection.PLAY_TO_SERVER, sender));
	}

	/** From the server to the target players' clients. */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		for (ServerPlayer player : target.players) {
			FriendlyByteBuf buf = encode(message);
			player.f_8906_.sendToClient(() -> decodeAndHandle(buf, NetworkDirection.PLAY_TO_CLIENT, null));
		}
	}
}
