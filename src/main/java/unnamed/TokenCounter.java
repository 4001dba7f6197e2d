/*
 * Computes weighted tallies over tool definitions and runs a set of small conversions and
 * validations, all chosen by a byte kind fixed when the instance is built. The apply method is the
 * single entry point: it casts the input to the type its case expects and either returns a new
 * value or returns UnitValue.INSTANCE after changing the input in place. Kind 1 sends a tool union
 * to countTokens, which inspects the union's members in a fixed order and scores the first
 * non-null one. Several validation cases keep a validated flag on the input, so the checks run at
 * most once after they succeed. The other cases step database cursors, notify a scroll listener,
 * or pack and unpack two 32-bit numbers inside one long.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class TokenCounter implements Invokable {
  /**
   * Chooses which branch of apply runs. Values 0 through 28 each have their own case, and any
   * other byte value, including a negative one, falls to the default case. The field is final, so
   * an instance performs the same operation on every call, and the caller must pass an input whose
   * runtime type matches that case.
   */
  public final byte kind;

  public TokenCounter(byte kind) { this.kind = kind; }

  // Counts the known fields of whichever tool definition the block carries.
  private Object countTokens(Object blockObj) {
    // The union members are tested as one if/else chain, so the first non-null member decides the
    // result and later members are never read. The tool member is tested first and returns at
    // once. The remaining members set sum, which is boxed into an Integer when the method returns.
    ToolUnion block = (ToolUnion) blockObj;
    // A generic tool definition is scored by alternately adding counts and feeding the running
    // total into HashCombiner.combine with the next field. Because combine is applied in sequence,
    // reordering these steps or inserting a field in the middle changes every later value.
    if (block.tool != null) {
      Tool tool = block.tool;
      int sum = 0;
      // The schema part adds 1 when the schema type equals the wrapped "object" string, plus the
      // number of present properties, plus the length of the required list. For example, type
      // object, two present properties and three required names give 1 + 2 + 3 = 6. If there is no
      // schema, this part stays 0.
      Tool.InputSchema schema = (Tool.InputSchema) tool.getInputSchema().asAny().orElse(null);
      if (schema != null) {
         int typeMatches = (Objects2.equal(schema.getType(), ValueCodec.wrapString("object")) ? 1 : 0);
         Tool.InputSchema.Properties properties = (Tool.InputSchema.Properties) schema.getProperties().asAny().orElse(null);
         int withProperties = typeMatches + (properties != null ? properties.countPresent() : 0);
         List<?> required = (List<?>) schema.getRequired().asAny().orElse(null);
         sum = withProperties + (required != null ? required.size() : 0);
      }
      // The name is mixed in here on top of the schema score. Later steps build on h1, so this
      // call sets the base for everything that follows.
      int h1 = HashCombiner.combine(tool.getName(), sum);
      List<?> callers = (List<?>) tool.getAllowedCallers().asAny().orElse(null);
      // This reassignment discards the plain schema sum; from this point only the combined value
      // h1 is carried forward.
      sum = h1;
      int callerCount = 0;
      if (callers != null) {
         for (AllowedCallerType caller : (List<AllowedCallerType>) callers) {
            // Each allowed caller is compared against the four recognised caller types. Anything
            // else resolves to _UNKNOWN and adds 0. Duplicates are counted every time they appear,
            // so [DIRECT, DIRECT, unrecognised] adds 2. A missing caller list adds nothing.
            AllowedCallerResolution res = caller.equals(AllowedCallerType.DIRECT) ? AllowedCallerResolution.DIRECT
               : caller.equals(AllowedCallerType.CODE_EXECUTION_20250825) ? AllowedCallerResolution.CODE_EXECUTION_20250825
               : caller.equals(AllowedCallerType.CODE_EXECUTION_20260120) ? AllowedCallerResolution.CODE_EXECUTION_20260120
               : caller.equals(AllowedCallerType.CODE_EXECUTION_20260521) ? AllowedCallerResolution.CODE_EXECUTION_20260521
               : AllowedCallerResolution._UNKNOWN;
            callerCount += (res == AllowedCallerResolution._UNKNOWN ? 0 : 1);
         }
      }
      int h2 = sum + callerCount;
      // A present cache control adds its getCacheWeight value to the running total before
      // deferLoading is combined. An absent one adds 0, so defining cache control can change the
      // final score even when every other field is the same.
      CacheControlEphemeral ephemeral = (CacheControlEphemeral) tool.getCacheControl().asAny().orElse(null);
      int cacheW = ephemeral != null ? ephemeral.getCacheWeight() : 0;
      // Three combine calls are chained here: deferLoading, then description, then
      // eagerInputStreaming. Each call takes the previous result as its running value.
      int h3 = HashCombiner.combine(tool.getDeferLoading(), h2 + cacheW);
      int h4 = HashCombiner.combine(tool.getDescription(), h3);
      int h5 = HashCombiner.combine(tool.getEagerInputStreaming(), h4);
      // The input examples add the sum of countPresent over every example. For example, two
      // examples reporting 2 and 3 present fields add 5 before strict is combined in.
      List<?> examples = (List<?>) tool.getInputExamples().asAny().orElse(null);
      int exCount = 0;
      if (examples != null) {
         for (Tool.InputExample ex : (List<Tool.InputExample>) examples) {
            exCount += ex.countPresent();
         }
      }
      int h6 = HashCombiner.combine(tool.getStrict(), h5 + exCount);
      // The type adds 1 only when it equals ToolVariant.CUSTOM. Any other variant, or a missing
      // one, adds 0, and that bit is added after the last combine rather than passed through it.
      ToolVariant variant = (ToolVariant) tool.getType().asAny().orElse(null);
      int varW = 0;
      if (variant != null) {
         ToolVariantResolution vr = variant.equals(ToolVariant.CUSTOM) ? ToolVariantResolution.CUSTOM : ToolVariantResolution._UNKNOWN;
         varW = (vr == ToolVariantResolution._UNKNOWN ? 0 : 1);
      }
      return h6 + varW;
    }
    // This starting value is returned as-is when none of the remaining union members is present.
    // An empty union therefore counts as 0 rather than raising an error.
    int sum = 0;
    ToolUseBlock toolUse = block.toolUseBlock;
    if (toolUse != null) {
      // The tool-use member follows the same pattern as the other tool definitions: a 1/0 name
      // check, then HashCombiner.hash over its fixed type tag, the actual type and that flag. It
      // then adds the recognised-caller count and cache weight, combines deferLoading, adds the
      // present-field counts of its entries, and finally combines strict.
      int nameMatches = (Objects2.equal(toolUse.name, ValueCodec.wrapString("bash")) ? 1 : 0);
      int h1 = HashCombiner.hash("bash_20250124", toolUse.type, nameMatches);
      List<?> execs = (List<?>) toolUse.allowedCallers.asAny().orElse(null);
      int callerCount = 0;
      if (execs != null) {
         for (ServerToolType t : (List<ServerToolType>) execs) {
            ServerToolResolution res = t.equals(ServerToolType.DIRECT) ? ServerToolResolution.DIRECT
               : t.equals(ServerToolType.CODE_EXECUTION_20250825) ? ServerToolResolution.CODE_EXECUTION_20250825
               : t.equals(ServerToolType.CODE_EXECUTION_20260120) ? ServerToolResolution.CODE_EXECUTION_20260120
               : t.equals(ServerToolType.CODE_EXECUTION_20260521) ? ServerToolResolution.CODE_EXECUTION_20260521
               : ServerToolResolution._UNKNOWN;
            callerCount += (res == ServerToolResolution._UNKNOWN ? 0 : 1);
         }
      }
      int h2 = h1 + callerCount;
      CacheControlEphemeral cache = (CacheControlEphemeral) toolUse.cacheControl.asAny().orElse(null);
      int cacheW = cache != null ? cache.getCacheWeight() : 0;
      int h3 = HashCombiner.combine(toolUse.deferLoading, h2 + cacheW);
      List<?> entries = (List<?>) toolUse.entries.asAny().orElse(null);
      int entryCount = 0;
      if (entries != null) {
         // The entries contribute the sum of countPresent across the list. An empty or absent list
         // adds 0 before strict is combined in.
         for (ToolUseBlock.Entry entry : (List<ToolUseBlock.Entry>) entries) {
            entryCount += entry.countPresent();
         }
      }
      int h4 = HashCombiner.combine(toolUse.strict, h3 + entryCount);
      sum = h4;
    } else {
      // This code execution definition has no input examples. Its chain therefore ends with strict
      // combined directly onto deferLoading's result, with no count added between them.
      CodeExecutionTool20250522 tool22 = block.codeExecution20250522;
      if (tool22 != null) {
        int nameMatches = (Objects2.equal(tool22.name, ValueCodec.wrapString("code_execution")) ? 1 : 0);
        // The literal tag passed as the first argument differs for each definition type. That
        // keeps otherwise identical definitions of different versions from producing the same
        // score.
        int h1 = HashCombiner.hash("code_execution_20250522", tool22.type, nameMatches);
        List<?> kinds = (List<?>) tool22.allowedCallers.asAny().orElse(null);
        int callerCount = 0;
        if (kinds != null) {
           for (CodeExecutionKind20250522 k : (List<CodeExecutionKind20250522>) kinds) {
              CodeExecutionResolution20250522 res = k.equals(CodeExecutionKind20250522.DIRECT) ? CodeExecutionResolution20250522.DIRECT
                 : k.equals(CodeExecutionKind20250522.CODE_EXECUTION_20250825) ? CodeExecutionResolution20250522.CODE_EXECUTION_20250825
                 : k.equals(CodeExecutionKind20250522.CODE_EXECUTION_20260120) ? CodeExecutionResolution20250522.CODE_EXECUTION_20260120
                 : k.equals(CodeExecutionKind20250522.CODE_EXECUTION_20260521) ? CodeExecutionResolution20250522.CODE_EXECUTION_20260521
                 : CodeExecutionResolution20250522._UNKNOWN;
              callerCount += (res == CodeExecutionResolution20250522._UNKNOWN ? 0 : 1);
           }
        }
        int h2 = h1 + callerCount;
        CacheControlEphemeral cache = (CacheControlEphemeral) tool22.cacheControl.asAny().orElse(null);
        int cacheW = cache != null ? cache.getCacheWeight() : 0;
        int h3 = HashCombiner.combine(tool22.deferLoading, h2 + cacheW);
        sum = HashCombiner.combine(tool22.strict, h3);
      } else {
        // This variant and the next one repeat the shape of the branch above. Only the concrete
        // caller and resolution enum types and the accessor style (getters instead of fields)
        // differ, so a change to the scoring rule must be made in each copy.
        CodeExecutionTool tool825 = block.codeExecution20250825;
        if (tool825 != null) {
          int nameMatches = (Objects2.equal(tool825.getName(), ValueCodec.wrapString("code_execution")) ? 1 : 0);
          int h1 = HashCombiner.hash("code_execution_20250825", tool825.getType(), nameMatches);
          List<?> kinds = (List<?>) tool825.getAllowedCallers().asAny().orElse(null);
          int callerCount = 0;
          if (kinds != null) {
             for (CodeExecutionKind20250825 k : (List<CodeExecutionKind20250825>) kinds) {
                CodeExecutionResolution20250825 res = k.equals(CodeExecutionKind20250825.DIRECT) ? CodeExecutionResolution20250825.DIRECT
                   : k.equals(CodeExecutionKind20250825.CODE_EXECUTION_20250825) ? CodeExecutionResolution20250825.CODE_EXECUTION_20250825
                   : k.equals(CodeExecutionKind20250825.CODE_EXECUTION_20260120) ? CodeExecutionResolution20250825.CODE_EXECUTION_20260120
                   : k.equals(CodeExecutionKind20250825.CODE_EXECUTION_20260521) ? CodeExecutionResolution20250825.CODE_EXECUTION_20260521
                   : CodeExecutionResolution20250825._UNKNOWN;
                callerCount += (res == CodeExecutionResolution20250825._UNKNOWN ? 0 : 1);
             }
          }
          int h2 = h1 + callerCount;
          CacheControlEphemeral cache = (CacheControlEphemeral) tool825.getCacheControl().asAny().orElse(null);
          int cacheW = cache != null ? cache.getCacheWeight() : 0;
          int h3 = HashCombiner.combine(tool825.getDeferLoading(), h2 + cacheW);
          sum = HashCombiner.combine(tool825.getStrict(), h3);
        } else {
          CodeExecutionTool20260120 tool26 = block.codeExecution20260120;
          if (tool26 != null) {
            int nameMatches = (Objects2.equal(tool26.getName(), ValueCodec.wrapString("code_execution")) ? 1 : 0);
            int h1 = HashCombiner.hash("code_execution_20260120", tool26.getType(), nameMatches);
            List<?> kinds = (List<?>) tool26.getAllowedCallers().asAny().orElse(null);
            int callerCount = 0;
            if (kinds != null) {
               for (CodeExecutionKind20260120 k : (List<CodeExecutionKind20260120>) kinds) {
                  CodeExecutionResolution20260120 res = k.equals(CodeExecutionKind20260120.DIRECT) ? CodeExecutionResolution20260120.DIRECT
                     : k.equals(CodeExecutionKind20260120.CODE_EXECUTION_20250825) ? CodeExecutionResolution20260120.CODE_EXECUTION_20250825
                     : k.equals(CodeExecutionKind20260120.CODE_EXECUTION_20260120) ? CodeExecutionResolution20260120.CODE_EXECUTION_20260120
                     : k.equals(CodeExecutionKind20260120.CODE_EXECUTION_20260521) ? CodeExecutionResolution20260120.CODE_EXECUTION_20260521
                     : CodeExecutionResolution20260120._UNKNOWN;
                  callerCount += (res == CodeExecutionResolution20260120._UNKNOWN ? 0 : 1);
               }
            }
            int h2 = h1 + callerCount;
            CacheControlEphemeral cache = (CacheControlEphemeral) tool26.getCacheControl().asAny().orElse(null);
            int cacheW = cache != null ? cache.getCacheWeight() : 0;
            int h3 = HashCombiner.combine(tool26.getDeferLoading(), h2 + cacheW);
            sum = HashCombiner.combine(tool26.getStrict(), h3);
          } else {
            CodeExecutionTool2 tool262 = block.codeExecution20260521;
            // The null test is inverted compared with the other members. A non-null value here is
            // scored in the matching else branch further down, and only a null value continues to
            // the browser, memory and computer members.
            if (tool262 == null) {
              BrowserToolset browser = block.browserToolset;
              if (browser != null) {
                // A browser toolset gets a base of 1 when its type equals the browser toolset
                // string, plus any cache weight. Without configs it returns that base at once,
                // skipping the shared sum.
                int nameMatches = (Objects2.equal(browser._type(), ValueCodec.wrapString("browser_toolset_20260801")) ? 1 : 0);
                CacheControlEphemeral ephemeral = (CacheControlEphemeral) browser._cacheControl().asAny().orElse(null);
                int base = nameMatches + (ephemeral != null ? ephemeral.getCacheWeight() : 0);
                BrowserToolsetConfigs configs = (BrowserToolsetConfigs) browser._configs().asAny().orElse(null);
                if (configs == null) {
                  return base;
                } else {
                   // Each browser sub-config present is scored as combine(enabled, present), where
                   // present is 1 when its deferLoading holds a value and 0 otherwise. An absent
                   // sub-config contributes 0. The config classes expose these fields in different
                   // ways (public fields, getters, plain or underscore-prefixed accessors), so
                   // each new sub-config must be read the way its own class exposes them.
                   int closeTabWeight = 0;
                   BrowserCloseTabConfig closeTab = (BrowserCloseTabConfig) configs.closeTab().asAny().orElse(null);
                   if (closeTab != null) {
                      // Only whether deferLoading has a value matters; its contents never enter
                      // the score.
                      int present = closeTab.deferLoading.asAny().isPresent() ? 1 : 0;
                      closeTabWeight = HashCombiner.combine(closeTab.enabled, present);
                   }
                   int doubleClickWeight = 0;
                   BrowserDoubleClickConfig doubleClick = (BrowserDoubleClickConfig) configs.doubleClick().asAny().orElse(null);
                   if (doubleClick != null) {
                      int present = doubleClick.getDeferLoading().asAny().isPresent() ? 1 : 0;
                      doubleClickWeight = HashCombiner.combine(doubleClick.getEnabled(), present);
                   }
                   int fileUploadWeight = 0;
                   BrowserFileUploadConfig fileUpload = (BrowserFileUploadConfig) configs.fileUpload().asAny().orElse(null);
                   if (fileUpload != null) {
                      int present = fileUpload.deferLoading.asAny().isPresent() ? 1 : 0;
                      fileUploadWeight = HashCombiner.combine(fileUpload.enabled, present);
                   }
                   int findWeight = 0;
                   BrowserFindConfig find = (BrowserFindConfig) configs.find().asAny().orElse(null);
                   if (find != null) {
                      int present = find.deferLoading().asAny().isPresent() ? 1 : 0;
                      findWeight = HashCombiner.combine(find.enabled(), present);
                   }
                   int formInputWeight = 0;
                   BrowserFormInputConfig formInput = (BrowserFormInputConfig) configs.formInput().asAny().orElse(null);
                   if (formInput != null) {
                      int present = formInput.deferLoading.asAny().isPresent() ? 1 : 0;
                      formInputWeight = HashCombiner.combine(formInput.enabled, present);
                   }
                   int getPageTextWeight = 0;
                   BrowserGetPageTextConfig getPageText = (BrowserGetPageTextConfig) configs.getPageText().asAny().orElse(null);
                   if (getPageText != null) {
                      int present = getPageText.getDeferLoading().asAny().isPresent() ? 1 : 0;
                      getPageTextWeight = HashCombiner.combine(getPageText.getEnabled(), present);
                   }
                   int holdKeyWeight = 0;
                   BrowserHoldKeyConfig holdKey = (BrowserHoldKeyConfig) configs.holdKey().asAny().orElse(null);
                   if (holdKey != null) {
                      int present = holdKey.deferLoading.asAny().isPresent() ? 1 : 0;
                      holdKeyWeight = HashCombiner.combine(holdKey.enabled, present);
                   }
                   int hoverWeight = 0;
                   BrowserHoverConfig hover = (BrowserHoverConfig) configs.hover().asAny().orElse(null);
                   if (hover != null) {
                      int present = hover.getDeferLoading().asAny().isPresent() ? 1 : 0;
                      hoverWeight = HashCombiner.combine(hover.getEnabled(), present);
                   }
                   int javascriptExecWeight = 0;
                   BrowserJavascriptExecConfig javascriptExec = (BrowserJavascriptExecConfig) configs.javascriptExec().asAny().orElse(null);
                   if (javascriptExec != null) {
                      int present = javascriptExec._deferLoading().asAny().isPresent() ? 1 : 0;
                      javascriptExecWeight = HashCombiner.combine(javascriptExec.enabled(), present);
                   }
                   int keyWeight = 0;
                   BrowserKeyConfig key = (BrowserKeyConfig) configs.key().asAny().orElse(null);
                   if (key != null) {
                      int present = key._deferLoading().asAny().isPresent() ? 1 : 0;
                      keyWeight = HashCombiner.combine(key._enabled(), present);
                   }
                   int leftClickWeight = 0;
                   BrowserLeftClickConfig leftClick = (BrowserLeftClickConfig) configs.leftClick().asAny().orElse(null);
                   if (leftClick != null) {
                      int present = leftClick.getDeferLoading().asAny().isPresent() ? 1 : 0;
                      leftClickWeight = HashCombiner.combine(leftClick.getEnabled(), present);
                   }
                   int leftClickDragWeight = 0;
                   BrowserLeftClickDragConfig leftClickDrag = (BrowserLeftClickDragConfig) configs.leftClickDrag().asAny().orElse(null);
                   if (leftClickDrag != null) {
                      int present = leftClickDrag.deferLoading.asAny().isPresent() ? 1 : 0;
                      leftClickDragWeight = HashCombiner.combine(leftClickDrag.enabled, present);
                   }
                   int leftMouseDownWeight = 0;
                   BrowserLeftMouseDownConfig leftMouseDown = (BrowserLeftMouseDownConfig) configs.leftMouseDown().asAny().orElse(null);
                   if (leftMouseDown != null) {
                      int present = leftMouseDown._deferLoading().asAny().isPresent() ? 1 : 0;
                      leftMouseDownWeight = HashCombiner.combine(leftMouseDown._enabled(), present);
                   }
                   int leftMouseUpWeight = 0;
                   BrowserLeftMouseUpConfig leftMouseUp = (BrowserLeftMouseUpConfig) configs.leftMouseUp().asAny().orElse(null);
                   if (leftMouseUp != null) {
                      int present = leftMouseUp.deferLoading.asAny().isPresent() ? 1 : 0;
                      leftMouseUpWeight = HashCombiner.combine(leftMouseUp.enabled, present);
                   }
                   int listTabsWeight = 0;
                   BrowserListTabsConfig listTabs = (BrowserListTabsConfig) configs.listTabs().asAny().orElse(null);
                   if (listTabs != null) {
                      int present = listTabs.deferLoading.asAny().isPresent() ? 1 : 0;
                      listTabsWeight = HashCombiner.combine(listTabs.enabled, present);
                   }
                   int middleClickWeight = 0;
                   BrowserMiddleClickConfig middleClick = (BrowserMiddleClickConfig) configs.middleClick().asAny().orElse(null);
                   if (middleClick != null) {
                      int present = middleClick.deferLoading().asAny().isPresent() ? 1 : 0;
                      middleClickWeight = HashCombiner.combine(middleClick.enabled(), present);
                   }
                   int mouseMoveWeight = 0;
                   BrowserMouseMoveConfig mouseMove = (BrowserMouseMoveConfig) configs.mouseMove().asAny().orElse(null);
                   if (mouseMove != null) {
                      int present = mouseMove.deferLoading.asAny().isPresent() ? 1 : 0;
                      mouseMoveWeight = HashCombiner.combine(mouseMove.enabled, present);
                   }
                   int navigateWeight = 0;
                   BrowserNavigateConfig navigate = (BrowserNavigateConfig) configs.navigate().asAny().orElse(null);
                   if (navigate != null) {
                      int present = navigate.deferLoading.asAny().isPresent() ? 1 : 0;
                      navigateWeight = HashCombiner.combine(navigate.enabled, present);
                   }
                   int newTabWeight = 0;
                   BrowserNewTabConfig newTab = (BrowserNewTabConfig) configs.newTab().asAny().orElse(null);
                   if (newTab != null) {
                      int present = newTab.deferLoading.asAny().isPresent() ? 1 : 0;
                      newTabWeight = HashCombiner.combine(newTab.enabled, present);
                   }
                   int readConsoleWeight = 0;
                   BrowserReadConsoleConfig readConsole = (BrowserReadConsoleConfig) configs.readConsole().asAny().orElse(null);
                   if (readConsole != null) {
                      int present = readConsole.deferLoading.asAny().isPresent() ? 1 : 0;
                      readConsoleWeight = HashCombiner.combine(readConsole.enabled, present);
                   }
                   int readNetworkWeight = 0;
                   BrowserReadNetworkConfig readNetwork = (BrowserReadNetworkConfig) configs.readNetwork().asAny().orElse(null);
                   if (readNetwork != null) {
                      int present = readNetwork.deferLoading.asAny().isPresent() ? 1 : 0;
                      readNetworkWeight = HashCombiner.combine(readNetwork.enabled, present);
                   }
                   int readPageWeight = 0;
                   BrowserReadPageConfig readPage = (BrowserReadPageConfig) configs.readPage().asAny().orElse(null);
                   if (readPage != null) {
                      int present = readPage.deferLoading.asAny().isPresent() ? 1 : 0;
                      readPageWeight = HashCombiner.combine(readPage.enabled, present);
                   }
                   int rightClickWeight = 0;
                   BrowserRightClickConfig rightClick = (BrowserRightClickConfig) configs.rightClick().asAny().orElse(null);
                   if (rightClick != null) {
                      int present = rightClick.deferLoading.asAny().isPresent() ? 1 : 0;
                      rightClickWeight = HashCombiner.combine(rightClick.enabled, present);
                   }
                   int screenshotWeight = 0;
                   ScreenshotConfig screenshot = (ScreenshotConfig) configs.screenshot().asAny().orElse(null);
                   if (screenshot != null) {
                      int present = screenshot.deferLoading.asAny().isPresent() ? 1 : 0;
                      screenshotWeight = HashCombiner.combine(screenshot.enabled, present);
                   }
                   int scrollWeight = 0;
                   BrowserScrollConfig scroll = (BrowserScrollConfig) configs.scroll().asAny().orElse(null);
                   if (scroll != null) {
                      int present = scroll.deferLoading.asAny().isPresent() ? 1 : 0;
                      scrollWeight = HashCombiner.combine(scroll.enabled, present);
                   }
                   int scrollToWeight = 0;
                   BrowserScrollToConfig scrollTo = (BrowserScrollToConfig) configs.scrollTo().asAny().orElse(null);
                   if (scrollTo != null) {
                      int present = scrollTo.deferLoading.asAny().isPresent() ? 1 : 0;
                      scrollToWeight = HashCombiner.combine(scrollTo.enabled, present);
                   }
                   int switchTabWeight = 0;
                   BrowserSwitchTabConfig switchTab = (BrowserSwitchTabConfig) configs.switchTab().asAny().orElse(null);
                   if (switchTab != null) {
                      int present = switchTab.deferLoading.asAny().isPresent() ? 1 : 0;
                      switchTabWeight = HashCombiner.combine(switchTab.enabled, present);
                   }
                   int tripleClickWeight = 0;
                   BrowserTripleClickConfig tripleClick = (BrowserTripleClickConfig) configs.tripleClick().asAny().orElse(null);
                   if (tripleClick != null) {
                      int present = tripleClick.deferLoading.asAny().isPresent() ? 1 : 0;
                      tripleClickWeight = HashCombiner.combine(tripleClick.enabled, present);
                   }
                   int typeWeight = 0;
                   BrowserTypeConfig type = (BrowserTypeConfig) configs.type().asAny().orElse(null);
                   if (type != null) {
                      int present = type.deferLoading.asAny().isPresent() ? 1 : 0;
                      typeWeight = HashCombiner.combine(type.enabled, present);
                   }
                   int waitWeight = 0;
                   BrowserWaitConfig wait = (BrowserWaitConfig) configs.wait().asAny().orElse(null);
                   if (wait != null) {
                      int present = wait.deferLoading.asAny().isPresent() ? 1 : 0;
                      waitWeight = HashCombiner.combine(wait.enabled, present);
                   }
                   int zoomWeight = 0;
                   BrowserZoomConfig zoom = (BrowserZoomConfig) configs.zoom().asAny().orElse(null);
                   if (zoom != null) {
                      int present = zoom.deferLoading.asAny().isPresent() ? 1 : 0;
                      zoomWeight = HashCombiner.combine(zoom.enabled, present);
                   }
                   // The sub-config weights are simply added together, so unlike the tool branch
                   // their order does not affect the total. The int additions wrap silently on
                   // overflow.
                   int sumBrowser = closeTabWeight + doubleClickWeight + fileUploadWeight + findWeight + formInputWeight + getPageTextWeight + holdKeyWeight + hoverWeight + javascriptExecWeight + keyWeight + leftClickWeight + leftClickDragWeight + leftMouseDownWeight + leftMouseUpWeight + listTabsWeight + middleClickWeight + mouseMoveWeight + navigateWeight + newTabWeight + readConsoleWeight + readNetworkWeight + readPageWeight + rightClickWeight + screenshotWeight + scrollWeight + scrollToWeight + switchTabWeight + tripleClickWeight + typeWeight + waitWeight + zoomWeight;
                  // The browser result is returned here and never reaches the final return of sum.
                  return base + sumBrowser;
                }
              } else {
                // The memory tool is tested before the computer toolset and the text editor
                // definitions. A non-null value is scored in the else branch at the end of this
                // block.
                MemoryTool tool34 = block.memoryTool;
                if (tool34 == null) {
                  ComputerToolsetBlock computer = block.computerToolset;
                  if (computer == null) {
                    TextEditorTool20250124 definition = block.toolDefinition;
                    if (definition != null) {
                      // The older text editor definition uses the same chain as the generic tool:
                      // a name flag hashed with its type tag, then recognised callers, cache
                      // weight, deferLoading, input example counts and strict. The only difference
                      // is that it has no description, streaming or variant fields.
                      int nameMatches = (Objects2.equal(definition.name, ValueCodec.wrapString("str_replace_editor")) ? 1 : 0);
                      int h1 = HashCombiner.hash("text_editor_20250124", definition.type, nameMatches);
                      List<?> callers = (List<?>) definition.allowedCallers.asAny().orElse(null);
                      int callerCount = 0;
                      if (callers != null) {
                          for (ToolType c : (List<ToolType>) callers) {
                            ToolResolution res = c.equals(ToolType.DIRECT) ? ToolResolution.DIRECT
                               : c.equals(ToolType.CODE_EXECUTION_20250825) ? ToolResolution.CODE_EXECUTION_20250825
                               : c.equals(ToolType.CODE_EXECUTION_20260120) ? ToolResolution.CODE_EXECUTION_20260120
                               : c.equals(ToolType.CODE_EXECUTION_20260521) ? ToolResolution.CODE_EXECUTION_20260521
                               : ToolResolution._UNKNOWN;
                            callerCount += (res == ToolResolution._UNKNOWN ? 0 : 1);
                         }
                       }
                       int h2 = h1 + callerCount;
                       CacheControlEphemeral cache = (CacheControlEphemeral) definition.cacheControl.asAny().orElse(null);
                       int cacheW = cache != null ? cache.getCacheWeight() : 0;
                       int h3 = HashCombiner.combine(definition.deferLoading, h2 + cacheW);
                       List<?> examples = (List<?>) definition.inputExamples.asAny().orElse(null);
                       int exCount = 0;
                       if (examples != null) {
                          for (TextEditorTool20250124.InputExample ex : (List<TextEditorTool20250124.InputExample>) examples) {
                             exCount += ex.countPresent();
                          }
                       }
                       sum = HashCombiner.combine(definition.strict, h3 + exCount);
                    } else {
                      TextEditorTool tool38 = block.textEditorTool;
                      if (tool38 != null) {
                        // The newer text editor is read through accessor methods rather than
                        // fields but is scored identically. It is matched against its own editor
                        // name string, so a definition carrying the older name scores a name flag
                        // of 0 here.
                        int nameMatches = (Objects2.equal(tool38._name(), ValueCodec.wrapString("str_replace_based_edit_tool")) ? 1 : 0);
                        int h1 = HashCombiner.hash("text_editor_20250429", tool38._type(), nameMatches);
                        List<?> texts = (List<?>) tool38.allowedCallers().asAny().orElse(null);
                        int callerCount = 0;
                        if (texts != null) {
                           for (TextEditorToolType tt : (List<TextEditorToolType>) texts) {
                              TextEditorResolution res = tt.equals(TextEditorToolType.DIRECT) ? TextEditorResolution.DIRECT
                                 : tt.equals(TextEditorToolType.CODE_EXECUTION_20250825) ? TextEditorResolution.CODE_EXECUTION_20250825
                                 : tt.equals(TextEditorToolType.CODE_EXECUTION_20260120) ? TextEditorResolution.CODE_EXECUTION_20260120
                                 : tt.equals(TextEditorToolType.CODE_EXECUTION_20260521) ? TextEditorResolution.CODE_EXECUTION_20260521
                                 : TextEditorResolution._UNKNOWN;
                              callerCount += (res == TextEditorResolution._UNKNOWN ? 0 : 1);
                           }
                        }
                        int h2 = h1 + callerCount;
                        CacheControlEphemeral cache = (CacheControlEphemeral) tool38.cacheControl().asAny().orElse(null);
                        int cacheW = cache != null ? cache.getCacheWeight() : 0;
                        int h3 = HashCombiner.combine(tool38.deferLoading(), h2 + cacheW);
                        List<?> examples = (List<?>) tool38.inputExamples().asAny().orElse(null);
                        int exCount = 0;
                        if (examples != null) {
                           for (TextEditorTool.InputExample ex : (List<TextEditorTool.InputExample>) examples) {
                              exCount += ex.countPresent();
                           }
                        }
                        sum = HashCombiner.combine(tool38.strict(), h3 + exCount);
                      } else {
                         // The remaining union members are not scored here; each one computes its
                         // own estimate, and only the first non-null one is asked. The web fetch
                         // tool is the only member whose method is named estimateTokenCount rather
                         // than estimateTokens.
                         MemoryToolBlock t = block.memoryToolBlock;
                         if (t != null) {
                            sum = t.estimateTokens();
                         } else {
                            WebSearchToolBlock w = block.webSearchToolBlock;
                            if (w != null) {
                               sum = w.estimateTokens();
                            } else {
                               WebFetchToolBlock f = block.webFetchToolBlock;
                               if (f != null) {
                                  sum = f.estimateTokens();
                               } else {
                                  CodeExecutionToolBlock c = block.codeExecutionToolBlock;
                                  if (c != null) {
                                     sum = c.estimateTokens();
                                  } else {
                                     BashToolBlock b = block.bashToolBlock;
                                     if (b != null) {
                                        sum = b.estimateTokens();
                                     } else {
                                        TextEditorToolBlock te = block.textEditorToolBlock;
                                        if (te != null) {
                                           sum = te.estimateTokens();
                                        } else {
                                           ComputerToolBlock co = block.computerToolBlock;
                                           if (co != null) {
                                              sum = co.estimateTokens();
                                           } else {
                                              WebFetchTool20260318 wf = block.webFetchTool;
                                              if (wf != null) {
                                                 sum = wf.estimateTokenCount();
                                              } else {
                                                 PhotoRecord ph = block.photoRecord;
                                                 if (ph != null) {
                                                    sum = ph.estimateTokens();
                                                 } else {
                                                    // The video record is the last member tested. If it
                                                    // is also null, sum keeps its starting value of 0.
                                                    VideoRecord vi = block.videoRecord;
                                                    if (vi != null) {
                                                       sum = vi.estimateTokens();
                                                    }
                                                 }
                                              }
                                           }
                                        }
                                     }
                                  }
                               }
                            }
                         }
                      }
                    }
                  } else {
                    // The computer toolset follows the browser pattern: a base of 1 for a matching
                    // name plus cache weight. It returns that base at once when no configs are
                    // set.
                    int nameMatches = (Objects2.equal(computer.name, ValueCodec.wrapString("computer_toolset_20260801")) ? 1 : 0);
                    CacheControlEphemeral cache = (CacheControlEphemeral) computer.cacheControl.asAny().orElse(null);
                    int base = nameMatches + (cache != null ? cache.getCacheWeight() : 0);
                    ComputerToolset toolset = (ComputerToolset) computer.configs.asAny().orElse(null);
                    if (toolset == null) {
                      return base;
                    } else {
                       // Each computer sub-config present contributes combine(enabled, present),
                       // with present meaning its deferLoading holds a value. Accessor styles
                       // again vary per config class.
                       int clickWeight = 0;
                       ComputerClickConfig click = (ComputerClickConfig) toolset.click.asAny().orElse(null);
                       if (click != null) {
                          int present = click.deferLoading.asAny().isPresent() ? 1 : 0;
                          clickWeight = HashCombiner.combine(click.enabled, present);
                       }
                       int doubleClickWeight = 0;
                       ComputerDoubleClickConfig doubleClick = (ComputerDoubleClickConfig) toolset.doubleClick.asAny().orElse(null);
                       if (doubleClick != null) {
                          int present = doubleClick.deferLoading.asAny().isPresent() ? 1 : 0;
                          doubleClickWeight = HashCombiner.combine(doubleClick.enabled, present);
                       }
                       int holdKeyWeight = 0;
                       ComputerHoldKeyConfig holdKey = (ComputerHoldKeyConfig) toolset.holdKey.asAny().orElse(null);
                       if (holdKey != null) {
                          int present = holdKey._deferLoading().asAny().isPresent() ? 1 : 0;
                          holdKeyWeight = HashCombiner.combine(holdKey.enabled(), present);
                       }
                       int keyWeight = 0;
                       ComputerKeyConfig key = (ComputerKeyConfig) toolset.key.asAny().orElse(null);
                       if (key != null) {
                          int present = key.getDeferLoading().asAny().isPresent() ? 1 : 0;
                          keyWeight = HashCombiner.combine(key.getEnabled(), present);
                       }
                       int leftClickDragWeight = 0;
                       ComputerLeftClickDragConfig leftClickDrag = (ComputerLeftClickDragConfig) toolset.leftClickDrag.asAny().orElse(null);
                       if (leftClickDrag != null) {
                          int present = leftClickDrag.deferLoading.asAny().isPresent() ? 1 : 0;
                          leftClickDragWeight = HashCombiner.combine(leftClickDrag.enabled, present);
                       }
                       int leftMouseDownWeight = 0;
                       ComputerLeftMouseDownConfig leftMouseDown = (ComputerLeftMouseDownConfig) toolset.leftMouseDown.asAny().orElse(null);
                       if (leftMouseDown != null) {
                          int present = leftMouseDown.deferLoading.asAny().isPresent() ? 1 : 0;
                          leftMouseDownWeight = HashCombiner.combine(leftMouseDown.enabled, present);
                       }
                       int leftMouseUpWeight = 0;
                       ComputerLeftMouseUpConfig leftMouseUp = (ComputerLeftMouseUpConfig) toolset.leftMouseUp.asAny().orElse(null);
                       if (leftMouseUp != null) {
                          int present = leftMouseUp.deferLoading.asAny().isPresent() ? 1 : 0;
                          leftMouseUpWeight = HashCombiner.combine(leftMouseUp.enabled, present);
                       }
                       int middleClickWeight = 0;
                       ComputerMiddleClickConfig middleClick = (ComputerMiddleClickConfig) toolset.middleClick.asAny().orElse(null);
                       if (middleClick != null) {
                          int present = middleClick.deferLoading.asAny().isPresent() ? 1 : 0;
                          middleClickWeight = HashCombiner.combine(middleClick.enabled, present);
                       }
                       int rightClickWeight = 0;
                       ComputerRightClickConfig rightClick = (ComputerRightClickConfig) toolset.rightClick.asAny().orElse(null);
                       if (rightClick != null) {
                          int present = rightClick.deferLoading.asAny().isPresent() ? 1 : 0;
                          rightClickWeight = HashCombiner.combine(rightClick.enabled, present);
                       }
                       int mouseMoveWeight = 0;
                       ComputerMouseMoveConfig mouseMove = (ComputerMouseMoveConfig) toolset.mouseMove.asAny().orElse(null);
                       if (mouseMove != null) {
                          int present = mouseMove.deferLoading().asAny().isPresent() ? 1 : 0;
                          mouseMoveWeight = HashCombiner.combine(mouseMove.enabled(), present);
                       }
                       int tripleClickWeight = 0;
                       ComputerTripleClickConfig tripleClick = (ComputerTripleClickConfig) toolset.tripleClick.asAny().orElse(null);
                       if (tripleClick != null) {
                          int present = tripleClick.deferLoading.asAny().isPresent() ? 1 : 0;
                          tripleClickWeight = HashCombiner.combine(tripleClick.enabled, present);
                       }
                       int screenshotWeight = 0;
                       ComputerScreenshotConfig screenshot = (ComputerScreenshotConfig) toolset.screenshot.asAny().orElse(null);
                       if (screenshot != null) {
                          int present = screenshot._deferLoading().asAny().isPresent() ? 1 : 0;
                          screenshotWeight = HashCombiner.combine(screenshot._enabled(), present);
                       }
                       int dragWeight = 0;
                       ComputerDragConfig drag = (ComputerDragConfig) toolset.drag.asAny().orElse(null);
                       if (drag != null) {
                          int present = drag.deferLoading.asAny().isPresent() ? 1 : 0;
                          dragWeight = HashCombiner.combine(drag.enabled, present);
                       }
                       int scrollWeight = 0;
                       ComputerScrollConfig scroll = (ComputerScrollConfig) toolset.scroll.asAny().orElse(null);
                       if (scroll != null) {
                          int present = scroll.deferLoading.asAny().isPresent() ? 1 : 0;
                          scrollWeight = HashCombiner.combine(scroll.enabled, present);
                       }
                       int typeWeight = 0;
                       ComputerTypeConfig type = (ComputerTypeConfig) toolset.type.asAny().orElse(null);
                       if (type != null) {
                          int present = type.getDeferLoading().asAny().isPresent() ? 1 : 0;
                          typeWeight = HashCombiner.combine(type.getEnabled(), present);
                       }
                       int waitWeight = 0;
                       ComputerWaitConfig wait = (ComputerWaitConfig) toolset.wait.asAny().orElse(null);
                       if (wait != null) {
                          int present = wait._deferLoading().asAny().isPresent() ? 1 : 0;
                          waitWeight = HashCombiner.combine(wait._enabled(), present);
                       }
                       int zoomWeight = 0;
                       ComputerZoomConfig zoom = (ComputerZoomConfig) toolset.zoom.asAny().orElse(null);
                       if (zoom != null) {
                          int present = zoom.deferLoading.asAny().isPresent() ? 1 : 0;
                          zoomWeight = HashCombiner.combine(zoom.enabled, present);
                       }
                       // This plain addition of the sub-config weights is independent of order. It
                       // is returned directly instead of going through sum.
                       int sumComputer = clickWeight + doubleClickWeight + holdKeyWeight + keyWeight + leftClickDragWeight + leftMouseDownWeight + leftMouseUpWeight + middleClickWeight + rightClickWeight + mouseMoveWeight + tripleClickWeight + screenshotWeight + dragWeight + scrollWeight + typeWeight + waitWeight + zoomWeight;
                       return base + sumComputer;
                    }
                  }
                } else {
                   // The memory tool is scored like the generic tool chain, but starts from
                   // HashCombiner.hash over its type tag and name flag instead of a schema score.
                   int nameMatches = (Objects2.equal(tool34._name(), ValueCodec.wrapString("memory")) ? 1 : 0);
                   int h1 = HashCombiner.hash("memory_20250818", tool34._type(), nameMatches);
                   List<?> mtypes = (List<?>) tool34._allowedCallers().asAny().orElse(null);
                   int callerCount = 0;
                   if (mtypes != null) {
                      for (MemoryToolType m : (List<MemoryToolType>) mtypes) {
                         MemoryResolution res = m.equals(MemoryToolType.DIRECT) ? MemoryResolution.DIRECT
                            : m.equals(MemoryToolType.CODE_EXECUTION_20250825) ? MemoryResolution.CODE_EXECUTION_20250825
                            : m.equals(MemoryToolType.CODE_EXECUTION_20260120) ? MemoryResolution.CODE_EXECUTION_20260120
                            : m.equals(MemoryToolType.CODE_EXECUTION_20260521) ? MemoryResolution.CODE_EXECUTION_20260521
                            : MemoryResolution._UNKNOWN;
                         callerCount += (res == MemoryResolution._UNKNOWN ? 0 : 1);
                      }
                   }
                   int h2 = h1 + callerCount;
                   CacheControlEphemeral cache = (CacheControlEphemeral) tool34._cacheControl().asAny().orElse(null);
                   int cacheW = cache != null ? cache.getCacheWeight() : 0;
                   int h3 = HashCombiner.combine(tool34._deferLoading(), h2 + cacheW);
                   List<?> examples = (List<?>) tool34._inputExamples().asAny().orElse(null);
                   int exCount = 0;
                   if (examples != null) {
                      for (MemoryTool.InputExample ex : (List<MemoryTool.InputExample>) examples) {
                         exCount += ex.countPresent();
                      }
                   }
                   int h4 = HashCombiner.combine(tool34._strict(), h3 + exCount);
                   sum = h4;
                }
              }
            } else {
              // The newest code execution definition is scored with the same shape as the other
              // code execution variants. Its result flows into sum and then to the final return.
              int nameMatches = (Objects2.equal(tool262.name(), ValueCodec.wrapString("code_execution")) ? 1 : 0);
              int h1 = HashCombiner.hash("code_execution_20260521", tool262.type(), nameMatches);
              List<?> kinds = (List<?>) tool262._allowedCallers().asAny().orElse(null);
              int callerCount = 0;
              if (kinds != null) {
                 for (CodeExecutionKind20260521 k : (List<CodeExecutionKind20260521>) kinds) {
                    CodeExecutionResolution20260521 res = k.equals(CodeExecutionKind20260521.DIRECT) ? CodeExecutionResolution20260521.DIRECT
                       : k.equals(CodeExecutionKind20260521.CODE_EXECUTION_20250825) ? CodeExecutionResolution20260521.CODE_EXECUTION_20250825
                       : k.equals(CodeExecutionKind20260521.CODE_EXECUTION_20260120) ? CodeExecutionResolution20260521.CODE_EXECUTION_20260120
                       : k.equals(CodeExecutionKind20260521.CODE_EXECUTION_20260521) ? CodeExecutionResolution20260521.CODE_EXECUTION_20260521
                       : CodeExecutionResolution20260521._UNKNOWN;
                    callerCount += (res == CodeExecutionResolution20260521._UNKNOWN ? 0 : 1);
                 }
              }
              int h2 = h1 + callerCount;
              CacheControlEphemeral cache = (CacheControlEphemeral) tool262._cacheControl().asAny().orElse(null);
              int cacheW = cache != null ? cache.getCacheWeight() : 0;
              int h3 = HashCombiner.combine(tool262._deferLoading(), h2 + cacheW);
              sum = HashCombiner.combine(tool262._strict(), h3);
            }
          }
        }
      }
    }
    // This return is reached by the tool-use, code execution, memory and text editor branches and
    // by the delegated blocks. The browser, computer and generic tool branches have already
    // returned.
    return sum;
  }

  @Override
  public Object apply(Object input) {
      // Every case casts the input without checking it first. A mismatch between kind and input
      // type raises a ClassCastException at the cast, before any change is made to the input.
      switch (this.kind) {
          case 0:
              // Every memory entry in the list is marked as flagged. Entries that are already
              // flagged are left untouched, so repeated calls have no further effect, and an empty
              // list does nothing.
              List<?> entries = (List<?>) input;
              for (MemoryToolBlock.Entry entry : (List<MemoryToolBlock.Entry>) entries) {
                  if (!entry.flagged) entry.flagged = true;
              }
              return UnitValue.INSTANCE;
          case 1:
              return countTokens(input);
          case 2:
              // Validation of the cache control is delegated entirely to its own validate method;
              // this case only returns the unit value.
              CacheControlEphemeral obj2 = (CacheControlEphemeral) input;
              obj2.validate();
              return UnitValue.INSTANCE;
          case 3:
              // The validated flag makes this check run only once. It validates the first present
              // of toolUseEntry, serverToolCaller or serverToolUse. If none is present, it reports
              // the caller label with an "Unknown Caller: " prefix and returns null without
              // setting the flag, so a later call checks again.
              ServerToolCallerBlock.Entry obj3 = (ServerToolCallerBlock.Entry) input;
              boolean flag = obj3.validated;
              if (!flag) {
                  ToolUseEntry tue = obj3.toolUseEntry;
                  if (tue != null) {
                      tue.validate();
                  } else {
                      ServerToolCaller stc = obj3.serverToolCaller;
                      if (stc != null) {
                          stc.validate();
                      } else {
                          ServerToolUse stu = obj3.serverToolUse;
                          if (stu != null) {
                              stu.validate();
                          } else {
                              Errors.report(obj3.callerLabel, "Unknown Caller: ");
                              return null;
                          }
                      }
                  }
                  obj3.validated = true;
              }
              return UnitValue.INSTANCE;
          case 4:
              List<?> lst = (List<?>) input;
              // The first three list elements are read as floats through Number, so an Integer 2
              // becomes 2.0f. A list shorter than three elements throws IndexOutOfBoundsException,
              // and any elements after the third are ignored.
              float x = ((Number) lst.get(0)).floatValue();
              float y = ((Number) lst.get(1)).floatValue();
              float z = ((Number) lst.get(2)).floatValue();
              return new FloatTriple(x, y, z);
          case 5:
              // This case hands the input to HashCombiner.fail and never produces a value. If fail
              // returns normally, throw null raises a NullPointerException.
              HashCombiner.fail(input);
              throw null;
          case 6:
              // Advances the cursor by a single row and returns whatever step reports, boxed.
              SqliteCursor sc = (SqliteCursor) input;
              return sc.step();
          case 7:
              ViewState vs = (ViewState) input;
              // The position is read before and after the listener runs, because dispatch may move
              // it. All of the follow-up work depends on whether the position actually changed.
              long prev = vs.position;
              ScrollListener l = vs.observer;
              if (l != null) {
                  l.dispatch(vs, ViewEvents.CHANGED, vs.value);
              }
              long cur = vs.position;
              if (prev != cur) {
                  Timing timing = vs.timing;
                  if (timing != null) {
                      // With a timing attached, a new position below the timing origin resets the
                      // view. Otherwise the new position becomes the target, and a delay is
                      // computed only when nothing is pending. For example, easing.sample(0) =
                      // 0.25 at position 200 passes 0.75 × 200 = 150 to computeDelay.
                      long idx = timing.origin;
                      if (idx > cur) {
                          vs.reset();
                      } else {
                          timing.target = cur;
                          if (timing.pending == null) {
                              timing.delay = ModifierUtils.computeDelay((1.0 - timing.easing.sample(0)) * vs.position);
                          }
                      }
                  } else if (cur != 0L) {
                      vs.start();
                  }
              }
              return UnitValue.INSTANCE;
          case 8:
              SqliteCursor sc2 = (SqliteCursor) input;
              IntAccumulator list = new IntAccumulator();
              // Reads column 0 of every remaining row until step returns false. Each long is
              // narrowed to int, which keeps only its low 32 bits, so 4294967297 becomes 1. A
              // cursor with no rows yields an empty array.
              while (sc2.step()) {
                  long colVal = sc2.getLong(0);
                  list.add((int) colVal);
              }
              return IntAccumulators.toArray(list);
          case 9:
              RunStepEntity rse = (RunStepEntity) input;
              String text = rse.text;
              Boolean succeeded = rse.succeeded;
              // Copies the text and succeeded flag into a new ActionEntry. The Boolean is passed
              // unchanged, so a null stays null.
              return new ActionEntry(text, succeeded);
          case 10:
              CacheCreation cc = (CacheCreation) input;
              boolean cflag = cc.validated;
              // Both required token counts are read only so that getRequired runs against them;
              // the values are discarded. The flag is set after both reads, so if either read
              // throws, the record stays unvalidated and is checked again on the next call.
              if (!cflag) {
                  ((Number) cc.ephemeral1hInputTokens.getRequired("ephemeral_1h_input_tokens")).longValue();
                  ((Number) cc.ephemeral5mInputTokens.getRequired("ephemeral_5m_input_tokens")).longValue();
                  cc.validated = true;
              }
              return UnitValue.INSTANCE;
          case 11:
              OutputTokensDetails otd = (OutputTokensDetails) input;
              boolean otdFlag = otd.validated;
              // The same once-only pattern applies to the thinking token count: it is read,
              // discarded, and then marked as validated.
              if (!otdFlag) {
                  ((Number) otd.thinkingTokens.getRequired("thinking_tokens")).longValue();
                  otd.validated = true;
              }
              return UnitValue.INSTANCE;
          case 12:
              ToolCallDetails tcd = (ToolCallDetails) input;
              // Validation of the tool call details is delegated entirely to their own validate
              // method.
              tcd.validate();
              return UnitValue.INSTANCE;
          case 13:
              ServiceTier st = (ServiceTier) input;
              boolean stFlag = st.validated;
              if (!stFlag) {
                  // Only the AUTO, PRIORITY and STANDARD service tiers pass. Any other value is
                  // reported with its raw value and the "Unknown ServiceTier: " prefix, and null
                  // is returned with the flag left false.
                  boolean isAuto = st.equals(ServiceTier.AUTO);
                  if (!isAuto) {
                      boolean isPriority = st.equals(ServiceTier.PRIORITY);
                      if (!isPriority) {
                          boolean isStandard = st.equals(ServiceTier.STANDARD);
                          if (!isStandard) {
                              Errors.report((Object) st.value, "Unknown ServiceTier: ");
                              return null;
                          }
                      }
                  }
                  st.validated = true;
              }
              return UnitValue.INSTANCE;
          case 14:
              Speed sp = (Speed) input;
              boolean spFlag = sp.validated;
              if (!spFlag) {
                  // Only FAST and STANDARD speeds pass. An unrecognised value is reported, null is
                  // returned, and validation runs again on the next call.
                  boolean isFast = sp.equals(Speed.FAST);
                  if (!isFast) {
                      boolean isStandardSpeed = sp.equals(Speed.STANDARD);
                      if (!isStandardSpeed) {
                          Errors.report(sp.value, "Unknown Speed: ");
                          return null;
                      }
                  }
                  sp.validated = true;
              }
              return UnitValue.INSTANCE;
          case 15:
              ValueHolder holder = (ValueHolder) input;
              return holder.value;
          case 16:
              // Unboxing the Float throws a NullPointerException for null input and a
              // ClassCastException for any other boxed type, such as an Integer.
              float f = (Float) input;
              return new FloatHolder(f);
          case 17:
              int il = (Integer) input;
              return new FloatHolder(il);
          case 18:
              FloatHolder w1 = (FloatHolder) input;
              // The int cast truncates toward zero and saturates, so 2.9f gives 2, -2.9f gives -2,
              // NaN gives 0, and values beyond the int range clamp to Integer.MAX_VALUE or
              // Integer.MIN_VALUE.
              return (int) w1.value;
          case 19:
              FloatBits fb = (FloatBits) input;
              return new FloatHolder(fb.value);
          case 20:
              FloatHolder w2 = (FloatHolder) input;
              return FloatBits.toBits(w2.value);
          case 21:
              PackedFloats pf = (PackedFloats) input;
              // The two packed halves are read through PackedFloats.high and PackedFloats.low and
              // returned as an x, y pair. It is the inverse of the packing done in case 22.
              float px = PackedFloats.high(pf.packed);
              float py = PackedFloats.low(pf.packed);
              return new FloatPair(px, py);
          case 22:
              FloatPair pt1 = (FloatPair) input;
              float xv1 = pt1.x;
              float yv1 = pt1.y;
              // The raw bits of x fill the upper 32 bits and those of y the lower 32. The mask
              // stops y's sign from spreading into the upper half. For example, x = 1.0f and y =
              // -1.0f pack to 0x3F800000BF800000; without the mask, y's sign extension would set
              // all the upper bits to 1.
              long packedVal = (long) Float.floatToRawIntBits(xv1) << 32 | Float.floatToRawIntBits(yv1) & 0xFFFFFFFFL;
              PackedFloats result = new PackedFloats();
              result.packed = packedVal;
              // The store-store fence orders the write of packed before any later store, including
              // the store that hands the new object to another thread. A reader that sees the
              // reference therefore also sees the packed value.
              VarHandle.storeStoreFence();
              return result;
          case 23:
              PackedFloatPoint ppa = (PackedFloatPoint) input;
              // The upper half comes from an arithmetic shift followed by an int cast, and the
              // lower half from masking. intBitsToFloat restores the exact floats, including NaN
              // payloads, so a round trip through case 24 returns the same bits.
              int hi = (int) (ppa.packed >> 32);
              int lo = (int) (ppa.packed & 0xFFFFFFFFL);
              return new FloatPair(Float.intBitsToFloat(hi), Float.intBitsToFloat(lo));
          case 24:
              FloatPair pt2 = (FloatPair) input;
              float xv2 = pt2.x;
              float yv2 = pt2.y;
              // The packing is the same as in case 22, but the result is built through
              // PackedFloatPoint.fromPacked and no fence is issued.
              long packedVal2 = (long) Float.floatToRawIntBits(xv2) << 32 | Float.floatToRawIntBits(yv2) & 0xFFFFFFFFL;
              return PackedFloatPoint.fromPacked(packedVal2);
          case 25:
              RequestKey rk = (RequestKey) input;
              // The request key is unpacked into two floats exactly as in case 23: upper 32 bits
              // become x and lower 32 bits become y.
              int rhi = (int) (rk.packed >> 32);
              int rlo = (int) (rk.packed & 0xFFFFFFFFL);
              return new FloatPair(Float.intBitsToFloat(rhi), Float.intBitsToFloat(rlo));
          case 26:
              FloatPair pt3 = (FloatPair) input;
              float xv3 = pt3.x;
              float yv3 = pt3.y;
              long packedVal3 = (long) Float.floatToRawIntBits(xv3) << 32 | Float.floatToRawIntBits(yv3) & 0xFFFFFFFFL;
              return RequestKey.fromPacked(packedVal3);
          case 27:
              // Here the two 32-bit halves are signed ints rather than float bits. They are passed
              // to FloatPair as numbers, so the halves 3 and -4 give the pair 3.0 and -4.0.
              PackedIntPoint ppc = (PackedIntPoint) input;
              long packedValC = ppc.packed;
              int comp1 = (int) (packedValC >> 32);
              int comp2 = (int) (packedValC & 0xFFFFFFFFL);
              return new FloatPair(comp1, comp2);
          case 28:
              FloatPair ptc = (FloatPair) input;
              // Math.round rounds halves upward, so 2.5f gives 3 and -2.5f gives -2, and NaN gives
              // 0. The rounded ints are then packed with the same masking used for floats, so a
              // negative second component does not disturb the first.
              int round1 = Math.round(ptc.x);
              int round2 = Math.round(ptc.y);
              long packedValRound = (long) round1 << 32 | round2 & 0xFFFFFFFFL;
              return PackedIntPoint.fromPacked(packedValRound);
          default:
              // Every kind without its own case ends up here. The packed value is split into two
              // signed 32-bit ints that become the pair's coordinates, as in case 27.
              PackedPoint pp = (PackedPoint) input;
              long packedValP = pp.packed;
              int p1 = (int) (packedValP >> 32);
              int p2 = (int) (packedValP & 0xFFFFFFFFL);
              return new FloatPair(p1, p2);
      }
  }
}
