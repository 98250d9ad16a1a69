/*
 * Function reference whose invoke builds a new ChannelSegment from a long id and a previous
 * segment.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class SegmentFactory extends FunctionReference2 implements Function2<Object, Object, Object> {

	/**
	 * Shared instance; the arity of 2 matches the two arguments that invoke takes.
	 */
	public static final SegmentFactory CREATE_SEGMENT = new SegmentFactory(2, ChannelSegments.class, "createSegment","createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

	public SegmentFactory(int arity, Class owner, String name, String signature, int headerSize) {
		super(arity, owner, name, signature, headerSize);
	}

	@Override
	public final Object invoke(Object idArg, Object prevArg) {
		long id = ((Number)idArg).longValue();
		ChannelSegment prev = (ChannelSegment)prevArg;
		ChannelSegment channelSegment = ChannelSegments.NULL_SEGMENT;
		// prev and its field g must both be non-null or a NullPointerException is thrown; the new
		// segment gets 0 as its last argument.
		return new ChannelSegment(id, prev, Objects.requireNonNull(prev.g), 0);
	}
}
