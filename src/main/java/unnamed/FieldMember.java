/*
 * Adapts a reflected Field to MemberRef by returning it from getMember.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

public final class FieldMember extends MemberRef {
    public Field field;

    @Override
    public final Member getMember() {
        return this.field;
    }

}
