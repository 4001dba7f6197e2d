/*
 * Defines shared Dp sizes from 4 to 48 and a zero Spacing as static constants, built once when the
 * class loads. The static block sets size4 through size8 in its own textual order, with other
 * DpFactory.ofCorners and SpacingFactory.create calls between them.
 */
package unnamed;

public abstract class DimensionConstants {

	public static final Dp size48 = DpFactory.of(48.0F);

	public static final Dp size28 = DpFactory.of(28.0F);

	public static final Dp size32 = DpFactory.of(32.0F);

	public static final Dp size4;

	public static final Dp size16;

	public static final Dp size20;

	public static final Dp size12;

	public static final Dp size8;

	public static final Spacing zeroSize;

	static {
		DpFactory.ofCorners(28.0F, 28.0F, 0.0F, 0.0F);
		size4 = DpFactory.of(4.0F);
		DpFactory.ofCorners(4.0F, 4.0F, 0.0F, 0.0F);
		size16 = DpFactory.of(16.0F);
		DpFactory.ofCorners(0.0F, 16.0F, 16.0F, 0.0F);
		size20 = DpFactory.of(20.0F);
		DpFactory.ofCorners(16.0F, 0.0F, 0.0F, 16.0F);
		DpFactory.ofCorners(16.0F, 16.0F, 0.0F, 0.0F);
		size12 = DpFactory.of(12.0F);
		size8 = DpFactory.of(8.0F);
		SpacingFactory.create(48.0F);
		SpacingFactory.create(28.0F);
		SpacingFactory.create(32.0F);
		SpacingFactory.create(4.0F);
		SpacingFactory.create(16.0F);
		SpacingFactory.create(20.0F);
		SpacingFactory.create(12.0F);
		// Only the 0 spacing is kept in a field; zeroSize is assigned here, after the other create
		// calls before it.
		zeroSize = SpacingFactory.create(0.0F);
		SpacingFactory.create(8.0F);
	}
}
