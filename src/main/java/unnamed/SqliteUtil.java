package unnamed;

/** Statement helper of the schema's open delegate. */
public final class SqliteUtil {
    private SqliteUtil() {}

    public static void execSql(SqliteDatabase db, String sql) {
        db.execSQL(sql);
    }
}
