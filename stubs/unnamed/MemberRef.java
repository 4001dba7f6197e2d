// Stands in for kotlin-reflect's ReflectJavaMember (internal): a Java member seen by reflection.
package unnamed;

import java.lang.reflect.Member;

public abstract class MemberRef extends BaseMember {
    @Override
    public abstract Member getMember();

    public String getName() {
        return getMember().getName();
    }
}
