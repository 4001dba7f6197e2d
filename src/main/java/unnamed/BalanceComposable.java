/*
 * Composable body that draws a balance block: a column with a label text and an amount formatted
 * from delayMillis. When sheetState is set, a 48-high button follows, primary when delayMillis is
 * zero or less and secondary otherwise. invoke casts its three arguments to scope, composer and
 * change flags, and skips the whole body when the composer reports nothing changed. The button's
 * content lambda is built once and cached in AnimationSpecs.buttonContent for every later call.
 */
package unnamed;

import app.brirorel.R;

import java.lang.invoke.VarHandle;

public final class BalanceComposable implements FlowCollectorLike2 {
   public CancellableCallback sheetState;
   public long delayMillis;

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      CancellableCallback sheetState = this.sheetState;
      long delayMillis = this.delayMillis;
      LayoutScope scope = (LayoutScope) scopeArg;
      UiComposer composer = (UiComposer) composerArg;
      int changed = (Integer) changedArg;
      scope.getClass();
      // shouldExecute decides from the change bits whether the body runs; when it returns false,
      // skipToGroupEnd keeps the previous output.
      if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
         ColumnPolicy policy = Columns.measurePolicy(AnimationSpecs.verticalArrangement, ContextKey.startAlignment, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap locals = composer.currentLocals();
         BaseModifier baseModifier = BaseModifier.INSTANCE;
         UiModifier modifier = ModifierUtils.materialize(composer, baseModifier);
         UiNodeCompanion.INSTANCE.getClass();
         composer.startReusableNode();
         // A node is created only while the composer is inserting; on recomposition the existing
         // node is reused, and the Updater calls below set its policy, locals, key hash and
         // modifier.
         if (composer.inserting) {
            composer.createNode(UiLayoutNode.FACTORY);
         } else {
            composer.useNode();
         }

         Updater.set(ContextKey.setMeasurePolicy, composer, policy);
         Updater.set(ContextKey.setLocalMap, composer, locals);
         Integer keyHashValue = keyHash;
         Updater.set(ContextKey.setCompositeKeyHash, composer, keyHashValue);
         Updater.applyKeyHash(composer);
         Updater.set(ContextKey.setModifier, composer, modifier);
         String label = StringResources.stringResource(R.string.balance, composer);
         LocalKey themeKey = ThemeLocals.LOCAL_THEME;
         ProviderScope.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(themeKey)).typography.labelStyle, composer, 0, 0, 131070);
         ProviderScope.text(BalanceFormatter.format(delayMillis), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(themeKey)).typography.valueStyle, composer, 0, 0, 131070);
         composer.end(true);
         // The two replace-group keys differ, so the composer keeps the empty branch's slots apart
         // from the button branch's when sheetState switches between null and set.
         if (sheetState == null) {
            composer.startReplaceGroup(-1567385439);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1567385438);
            ComposableWrapper content = AnimationSpecs.buttonContent;
            if (content == null) {
               ContentLambda lambda = new ContentLambda((byte) 15);
               content = AnimationSpecs.buttonContent = new ComposableWrapper(1665367857, false, lambda);
            }

            UiModifier buttonModifier = SizeModifiers.height(baseModifier, 48.0F);
            // Example: a delayMillis of 0 gives the primary button and 1500 the secondary one;
            // each branch has its own group key and ButtonContent kind.
            if (delayMillis <= 0L) {
               composer.startReplaceGroup(517399049);
               ButtonContent buttonContent = new ButtonContent((byte) 1);
               buttonContent.content = content;
               // The fence keeps the store of content ordered before later stores, so the object
               // handed to remember is not seen without it.
               VarHandle.storeStoreFence();
               Buttons.primary(sheetState, buttonModifier, false, null, null, null, null, null, ComposableLambdas.remember(292568768, buttonContent, composer), composer, 805306416, 508);
            } else {
               composer.startReplaceGroup(517400916);
               ButtonContent buttonContent = new ButtonContent((byte) 2);
               buttonContent.content = content;
               VarHandle.storeStoreFence();
               Buttons.secondary(sheetState, buttonModifier, false, null, null, null, null, ComposableLambdas.remember(963506603, buttonContent, composer), composer, 805306416, 508);
            }

            composer.end(false);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
