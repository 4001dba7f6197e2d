// Stands in for Material's text field decoration (the outlined field's decoration box and its container) that
// ActionSectionRenderer calls, with the shape and colours it hands on. They render nothing here (the toolkit
// stand-in rebuilds only Text and Button).
package unnamed

/** A field's shape. */
open class ShapeSpec : Shape

/** A field's colours, passed on as a control's colour set. */
open class PaddingSpec : ColorSet()

object FieldDecorator {
    fun decorate(label: String?, innerField: BinaryOperation?, enabled: Boolean, isError: Boolean, modifier: Errors?, shape: ShapeSpec?,
                 singleLine: Boolean, visualTransformation: Any?, colors: ComposableWrapper?, placeholder: Any?, border: ComposableWrapper?,
                 prefix: Any?, contentPadding: PaddingSpec?, suffix: Any?, container: ComposableWrapper?, composer: Composer,
                 changed: Int, changed1: Int, defaults: Int) {
    }
}

object FieldRenderer {
    fun render(text: String?, innerField: BinaryOperation?, enabled: Boolean, isError: Boolean, modifier: Errors?, shape: ShapeSpec?,
               colors: ComposableWrapper?, border: ComposableWrapper?, textStyle: Shape?, contentPadding: PaddingSpec?,
               placeholder: Any?, supportingText: Any?, composer: Composer, changed: Int) {
    }
}
