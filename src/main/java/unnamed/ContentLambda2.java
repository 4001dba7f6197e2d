/*
 * A composable content lambda with three variants selected by switchId, each called with a content
 * scope, a local accessor, a Composer and an Integer. The fields state, data, callback and scope
 * must be assigned before invoke. data and callback mean different things per variant: a
 * CoroutineScope and a Computable for 0 and 1, and a ScreenModel and a StateHolderLike otherwise.
 * Every variant caches its callback objects in the composer's remembered slots, rebuilding them
 * only when an input changed or the slot is still the EMPTY sentinel, then hands them to a
 * renderer. Variants 0 and 1 choose between two renderer call shapes from a composition-local
 * flag.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ContentLambda2 implements FlowCollectorLike {
   /**
    * 0 selects the SettingsState-driven Renderer branch, 1 the FlagSettings-driven SectionRenderer
    * branch, and any other value the ContentWrapper branch.
    */
   public final byte switchId;
   public DeviceInfoCollector state;
   public Object data;
   public Object callback;
   public ScopeRef scope;

   public ContentLambda2(byte switchId) {
      this.switchId = switchId;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth) {
      byte switchId = this.switchId;
      Unit unit = Unit.INSTANCE;
      Sentinel empty = Empties.EMPTY;
      switch (switchId) {
         case 0: {
            DeviceInfoCollector state = this.state;
            CoroutineScope coroutineScope = (CoroutineScope)this.data;
            ScopeRef scope = this.scope;
            Computable callback = (Computable)this.callback;
            ContentScope contentScope = (ContentScope)first;
            LocalAccessor locals = (LocalAccessor)second;
            Composer composer = (Composer)third;
            ((Integer)fourth).getClass();
            // Like the Integer cast above, these getClass calls only act as null checks, throwing
            // NullPointerException for a null argument.
            contentScope.getClass();
            locals.getClass();
            // The SettingsState is looked up in the composition locals by its class, and its
            // listening flag decides which group runs.
            SettingsState settings = (SettingsState)LocalLookup.resolve(locals, ClassReferences.INSTANCE.of(SettingsState.class));
            if (settings.listening) {
               // Each branch opens a replaceable group under its own key so the slots of the two
               // shapes stay apart; every start is matched by endGroup(false) before returning.
               composer.startReplaceableGroup(1280505164);
               ResourceLoader loader = state.resourceLoader;
               // The non-short-circuit | makes all three comparisons run on every pass, so each
               // input is recorded even when an earlier one already changed.
               boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(state) | composer.changedInstance(scope);
               Object remembered = composer.rememberedValue();
               // On the first composition the slot holds EMPTY, so the runner is built; later
               // passes reuse it unless the scope, the state or the ScopeRef changed.
               if (changed || remembered == empty) {
                  SectionRunner runner = new SectionRunner((byte)3);
                  remembered = runner;
                  runner.config = coroutineScope;
                  runner.state = state;
                  runner.scope = scope;
                  // The fence orders the runner's field writes before the runner is published
                  // through the remembered slot.
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(remembered);
               }

               Computable action = (Computable)remembered;
               TextHelper helper = ResourceLoader.TEXT_HELPER;
               // The remembered runner is passed as the action, with the callback and the chooser
               // left null.
               Renderer.render(loader, action, null, null, composer, 384, 8);
               composer.endGroup(false);
            } else {
               composer.startReplaceableGroup(1280507797);
               ResourceLoader loader = state.resourceLoader;
               KFunction chooser;
               // A chooser is offered only when canChoose is set: a function reference to choose,
               // bound to state.mediaIndex and recreated only when that verifier instance changes.
               if (settings.canChoose) {
                  composer.startReplaceableGroup(1041095286);
                  MediaIndexVerifier verifier = state.mediaIndex;
                  boolean changed = composer.changedInstance(verifier);
                  Object remembered = composer.rememberedValue();
                  if (changed || remembered == empty) {
                     ProxyDispatch reference = new ProxyDispatch(2, verifier, MediaIndexVerifier.class, "choose", "choose(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte)0);
                     composer.updateRememberedValue(reference);
                     remembered = reference;
                  }

                  chooser = (KFunction)remembered;
                  composer.endGroup(false);
               } else {
                  // When choosing is off, an empty group with its own key is still emitted and the
                  // chooser stays null.
                  composer.startReplaceableGroup(1041127308);
                  composer.endGroup(false);
                  chooser = null;
               }

               KFunction onChoose = chooser;
               TextHelper helper = ResourceLoader.TEXT_HELPER;
               // Without listening no action is passed; the callback field and the optional
               // chooser are passed in its place.
               Renderer.render(loader, null, callback, onChoose, composer, 48, 0);
               composer.endGroup(false);
            }

            return unit;
         }
         case 1: {
            ScopeRef scope = this.scope;
            DeviceInfoCollector state = this.state;
            CoroutineScope coroutineScope = (CoroutineScope)this.data;
            Computable callback = (Computable)this.callback;
            ContentScope contentScope = (ContentScope)first;
            LocalAccessor locals = (LocalAccessor)second;
            Composer composer = (Composer)third;
            ((Integer)fourth).getClass();
            contentScope.getClass();
            locals.getClass();
            // The ScopeCallback is bound to scope and is shared by both SectionRenderer calls
            // below.
            boolean changed = composer.changedInstance(scope);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
               ScopeCallback scopeCallback = new ScopeCallback((byte)0);
               remembered = scopeCallback;
               scopeCallback.scope = scope;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(remembered);
            }

            Computable onScope = (Computable)remembered;
            // FlagSettings.enabled picks between passing a remembered SectionRunner of type 2 as
            // the action and passing the plain callback field.
            if (((FlagSettings)LocalLookup.resolve(locals, ClassReferences.INSTANCE.of(FlagSettings.class))).enabled) {
               composer.startReplaceableGroup(1036970287);
               boolean runnerChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(state) | composer.changedInstance(scope);
               Object rememberedRunner = composer.rememberedValue();
               if (runnerChanged || rememberedRunner == empty) {
                  SectionRunner runner = new SectionRunner((byte)2);
                  rememberedRunner = runner;
                  runner.config = coroutineScope;
                  runner.state = state;
                  runner.scope = scope;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(rememberedRunner);
               }

               SectionRenderer.render(state, (Computable)rememberedRunner, null, onScope, composer, 392);
               composer.endGroup(false);
            } else {
               composer.startReplaceableGroup(1036972924);
               SectionRenderer.render(state, null, callback, onScope, composer, 56);
               composer.endGroup(false);
            }

            return unit;
         }
         default: {
            DeviceInfoCollector state = this.state;
            ScreenModel model = (ScreenModel)this.data;
            StateHolderLike holder = (StateHolderLike)this.callback;
            ScopeRef scope = this.scope;
            ContentScope contentScope = (ContentScope)first;
            LocalAccessor locals = (LocalAccessor)second;
            Composer composer = (Composer)third;
            ((Integer)fourth).getClass();
            contentScope.getClass();
            locals.getClass();
            // The holder's current value is read during composition; the StateCallback is keyed
            // with changed(holder), whereas the scope handler is keyed with
            // changedInstance(scope).
            ContentValue value = (ContentValue)holder.getValue();
            boolean changed = composer.changed(holder);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
               StateCallback stateCallback = new StateCallback((byte)3);
               remembered = stateCallback;
               stateCallback.holder = holder;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(remembered);
            }

            ValueCallback onValue = (ValueCallback)remembered;
            // The two rememberedValue calls read consecutive slots, so their order must stay
            // matched with the updates that follow them.
            boolean scopeChanged = composer.changedInstance(scope);
            Object rememberedHandler = composer.rememberedValue();
            if (scopeChanged || rememberedHandler == empty) {
               ScopeHandler handler = new ScopeHandler((byte)1);
               rememberedHandler = handler;
               handler.scope = scope;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(rememberedHandler);
            }

            ContentWrapper.wrap(state, model, value, onValue, (ValueCallback)rememberedHandler, composer, 72);
            return unit;
         }
      }
   }
}
