// Stand-in for the persistence library's query: its SQL and its argument binding.
package sqlite;

public interface SqlQuery {
    String getStringValue();

    void bindArguments(SqlProgram program);
}
