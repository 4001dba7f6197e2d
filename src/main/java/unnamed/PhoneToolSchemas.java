/*
 * Defines phone-control tools, each with a name, a description and a JSON object schema for its
 * input. Fixed lists of key names, element actions, directions, input modes and zoom directions
 * are kept as constants. schema runs a property-filling callback and wraps the result, plus any
 * required names, into an object schema. Static fields initialise in textual order, so these lists
 * already exist when tools is built and schema runs each callback. readOnlyTools names three of
 * the tools as a separate set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tools for controlling the phone, with their descriptions and JSON input schemas.
 */
public abstract class PhoneToolSchemas {
    /**
     * Twenty key names in a fixed order; the list keeps that order wherever it is read.
     */
    public static final List<String> keyNames = ListUtils.ofArray(new String[]{
            "back", "home", "recents", "notifications", "enter", "quick_settings",
            "close_notifications", "all_apps", "power_menu", "lock", "split_screen",
            "play_pause", "dpad_up", "dpad_down", "dpad_left", "dpad_right",
            "dpad_center", "backspace", "tab", "hide_keyboard"});

    /**
     * Eighteen action names. set_selection, set_progress, scroll_to and custom need the extra
     * arguments that element_action's description lists.
     */
    public static final List<String> actionNames = ListUtils.ofArray(new String[]{
            "expand", "collapse", "dismiss", "focus", "select", "show",
            "context_click", "copy", "cut", "paste", "set_selection",
            "set_progress", "scroll_to", "page_up", "page_down", "page_left",
            "page_right", "custom"});

    public static final List<String> directions = ListUtils.ofArray(new String[]{"up", "down", "left", "right"});
    public static final List<String> inputModes = ListUtils.ofArray(new String[]{"auto", "set", "keyboard", "paste"});
    /**
     * pinch requires zoom; by its description, in spreads the fingers.
     */
    public static final List<String> zoomDirections = ListUtils.ofArray(new String[]{"in", "out"});

    /**
     * Builds an object schema: its properties are the ones {@code addProperties} puts in,
     * and {@code required} is only written when not empty.
     */
    public static JsonObjectBuilder schema(List<String> required, Invokable addProperties) {
        // The callback writes into v.properties, so the map has to exist before it runs, or it
        // would have nowhere to put entries.
        SchemaPropertiesBuilder v = new SchemaPropertiesBuilder();
        v.properties = new LinkedHashMap<>();
        addProperties.invoke(v);

        // LinkedHashMap keeps insertion order, so "type" comes before "properties" and "required",
        // and properties stay in the order the callback added them.
        Map<String, JsonElement2> schema = new LinkedHashMap<>();
        schema.put("type", JsonElements.of("object"));
        Map<String, JsonElement2> properties = new LinkedHashMap<>();
        // Entries are copied into a fresh map, so the schema holds its own map instead of the
        // builder's.
        v.properties.forEach(properties::put);
        JsonObjectBuilder propertiesObject = new JsonObjectBuilder();
        propertiesObject.content = properties;
        schema.put("properties", propertiesObject);
        // An empty list leaves the key out: open_app gets "required": ["name"], while phone_status
        // gets no "required" key at all.
        if (!required.isEmpty()) {
            List<JsonElement2> names = new ArrayList<>();
            for (String name : required) names.add(JsonElements.of(name));
            JsonArrayValue requiredArray = new JsonArrayValue();
            requiredArray.content = names;
            schema.put("required", requiredArray);
        }
        JsonObjectBuilder result = new JsonObjectBuilder();
        result.content = schema;
        return result;
    }

    /** The tools, each with its name, description and input schema. */
    public static final List<ToolDefinition> tools = ListUtils.ofArray(new ToolDefinition[]{
            new ToolDefinition("phone_status",
                    "Whether the phone is ready, locked or not, and which app is in front.",
                    schema(NoElementsList.INSTANCE,
                            new PropertyLambdas((byte) 26)))
            ,
            new ToolDefinition("get_screen",
                    "The screen as numbered lines. A line also names what its element offers: "
                            + "(expandable), (dismissable), (slider 0 to 100, at 40), (actions: \"Archive\").",
                    schema(NoElementsList.INSTANCE,
                            new ToolPropertyLambdas((byte) 11)))
            ,
            new ToolDefinition("screenshot",
                    "A JPEG of the screen, for screens with no readable text. "
                            + "save keeps it in the phone's Screenshots and returns no image.",
                    schema(NoElementsList.INSTANCE,
                            new ToolPropertyLambdas((byte) 12)))
            ,
            new ToolDefinition("list_apps",
                    "Apps that can be opened.",
                    schema(NoElementsList.INSTANCE,
                            new PropertyLambdas((byte) 27)))
            ,
            new ToolDefinition("open_app",
                    "Opens an app by name.",
                    schema(ListUtils.ofOne("name"),
                            new PropertyLambdas((byte) 28)))
            ,
            new ToolDefinition("tap",
                    "Taps one thing: an element number from the latest screen, its text, or x and y. "
                            + "long_press holds it, for hold_ms (500 to 10000) when given; double_tap taps twice.",
                    schema(NoElementsList.INSTANCE,
                            new PropertyLambdas((byte) 29)))
            ,
            new ToolDefinition("type_text",
                    "Types into a field and reads it back. variable names a private value that the "
                            + "phone types itself; its value is never shown.",
                    schema(NoElementsList.INSTANCE,
                            new ToolPropertyLambdas((byte) 0)))
            ,
            new ToolDefinition("scroll",
                    "Scrolls the screen or one list.",
                    schema(NoElementsList.INSTANCE,
                            new ToolPropertyLambdas((byte) 1)))
            ,
            new ToolDefinition("swipe",
                    "Swipes in a direction, or from x1,y1 to x2,y2. hold makes it a drag. "
                            + "duration_ms (50 to 5000) sets its speed.",
                    schema(NoElementsList.INSTANCE,
                            new ToolPropertyLambdas((byte) 2)))
            ,
            new ToolDefinition("pinch",
                    "Pinches with two fingers around the element, the point x,y or the middle "
                            + "of the screen. zoom in spreads the fingers.",
                    schema(ListUtils.ofOne("zoom"),
                            new ToolPropertyLambdas((byte) 3)))
            ,
            new ToolDefinition("gesture",
                    "Draws strokes: 1 to 10, each { points: [[x, y], ...] (2 to 50 points), "
                            + "start_ms, duration_ms }, 20 seconds at most in all. Strokes that "
                            + "overlap in time are several fingers.",
                    schema(ListUtils.ofOne("strokes"),
                            new ToolPropertyLambdas((byte) 4)))
            ,
            new ToolDefinition("press_key",
                    "Presses a key.",
                    schema(ListUtils.ofOne("key"),
                            new ToolPropertyLambdas((byte) 5)))
            ,
            new ToolDefinition("element_action",
                    "One accessibility action on an element. set_selection takes start and end, "
                            + "set_progress takes value, scroll_to takes row and column, custom takes "
                            + "label (one of the element's own named actions).",
                    schema(ListUtils.ofArray(new String[]{"element", "action"}),
                            new ToolPropertyLambdas((byte) 6)))
            ,
            new ToolDefinition("list_notifications",
                    "Notifications posted while phone control has been on, newest first, 50 at most.",
                    schema(NoElementsList.INSTANCE,
                            new ToolPropertyLambdas((byte) 7)))
            ,
            new ToolDefinition("get_clipboard",
                    "The clipboard's text.",
                    schema(NoElementsList.INSTANCE,
                            new ToolPropertyLambdas((byte) 8)))
            ,
            new ToolDefinition("set_clipboard",
                    "Puts text on the clipboard.",
                    schema(ListUtils.ofOne("text"),
                            new ToolPropertyLambdas((byte) 9)))
            ,
            new ToolDefinition("list_variables",
                    "Names of the private values on the phone. Never values.",
                    schema(NoElementsList.INSTANCE,
                            new ToolPropertyLambdas((byte) 10)))
            });

    static {
        List<String> names = new ArrayList<>(CollectionUtils.sizeOrDefault(tools, 10));
        for (ToolDefinition tool : tools) names.add(tool.name);
        IterableUtils.toSet(names);
    }

    /**
     * Holds three names, each also the name of a tool above; a lookup here only matches on the
     * exact name.
     */
    public static final Set<String> readOnlyTools = SetUtils.ofArray(new String[]{
            "phone_status", "list_apps", "list_variables"});
}
