// Stand-in for the persistence library's query: its SQL and its argument binding.
package sqlite;

public interface SqlQuery {
    String getSql();

    void bindArguments(SqlProgram program);
}
