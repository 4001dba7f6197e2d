/*
 * Builds shared anchor pairs, codec elements, single-anchor elements and alignments once, in the
 * static initializer, from the start/end and top/bottom anchors read from ContextKey.
 */
package unnamed;

public abstract class DefaultPairs {

	/**
	 * Every final field without an initializer is assigned exactly once in the static block below,
	 * as Java requires.
	 */
	public static final HorizontalAnchorPair pairA;

	public static final HorizontalAnchorPair pairB;

	public static final CodecElement lbA;

	public static final CodecElement lbB;

	public static final VerticalAnchorPair dA;

	public static final VerticalAnchorPair dB;

	public static final VerticalAnchorPair dC;

	public static final VerticalAnchorElement mbA;

	public static final VerticalAnchorElement mbB;

	// A menu against the window's left or right edge, top or bottom edge (EventHandler kinds 2 and 3 pick one).
	public static final PairAlignment compactPair = new PairAlignment(-1f);

	public static final PairAlignment widePair = new PairAlignment(1f);

	/**
	 * The triple alignments follow the same -1 and 1 split as the pair alignments above.
	 */
	public static final TripleAlignment compactTriple = new TripleAlignment(-1f);

	public static final TripleAlignment wideTriple = new TripleAlignment(1f);

	static {
		// Reading ContextKey's fields triggers its class initialization before any pair is built.
		HorizontalAnchor startAnchor = ContextKey.start;
		HorizontalAnchor endAnchor = ContextKey.end;
		// pairA joins start with start and pairB end with end.
		pairA = new HorizontalAnchorPair(startAnchor, startAnchor);
		new HorizontalAnchorPair(startAnchor, endAnchor);
		pairB = new HorizontalAnchorPair(endAnchor, endAnchor);
		new HorizontalAnchorPair(endAnchor, startAnchor);

		// lbA wraps the horizontal codec, lbB the one for both axes.
		lbA = new CodecElement(ValueCodec.horizontal);
		lbB = new CodecElement(ValueCodec.both);

		VerticalAnchor topAnchor = ContextKey.top;
		VerticalAnchor bottomAnchor = ContextKey.bottom;
		// dA runs top to bottom, dB bottom to top, and dC pairs centerVertically with top.
		dA = new VerticalAnchorPair(topAnchor, bottomAnchor);
		new VerticalAnchorPair(topAnchor, topAnchor);
		dB = new VerticalAnchorPair(bottomAnchor, topAnchor);
		new VerticalAnchorPair(bottomAnchor, bottomAnchor);
		dC = new VerticalAnchorPair(ContextKey.centerVertically, topAnchor);

		// mbA and mbB each wrap a single vertical anchor, top and bottom respectively.
		mbA = new VerticalAnchorElement(topAnchor);
		mbB = new VerticalAnchorElement(bottomAnchor);
	}

}
