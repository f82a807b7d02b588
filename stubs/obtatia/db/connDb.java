/*
 * Replacement for the maker's library class obtatia.db.connDb, which cannot be had.
 * JDBC to the local PostgreSQL (localhost:5432, user postgres), database named per call.
 * Only the members that the program calls; trailing params are bound to "?" placeholders.
 */
package obtatia.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

public class connDb {

    private Connection connect(String db) throws SQLException, ClassNotFoundException {
        Class.forName("org.postgresql.Driver");
        return DriverManager.getConnection("jdbc:postgresql://localhost:5432/" + db, "postgres", "");
    }

    private PreparedStatement prepare(Connection conn, String qry, Object... params) throws SQLException {
        PreparedStatement st = conn.prepareStatement(qry);
        for (int i = 0; i < params.length; i++) {
            st.setObject(i + 1, params[i]);
        }
        return st;
    }

    /** The rows of a query, read whole so that the connection can be closed at once. */
    public ResultSet listData(String db, String qry, Object... params) throws SQLException, ClassNotFoundException {
        try (Connection conn = connect(db); PreparedStatement st = prepare(conn, qry, params); ResultSet rs = st.executeQuery()) {
            CachedRowSet rows = RowSetProvider.newFactory().createCachedRowSet();
            rows.populate(rs);
            return rows;
        }
    }

    /** Runs one statement and returns the rows it changed. */
    public int updateData(String db, String qry, Object... params) throws SQLException, ClassNotFoundException {
        try (Connection conn = connect(db); PreparedStatement st = prepare(conn, qry, params)) {
            return st.executeUpdate();
        }
    }

    /** Runs one statement or several separated by ";". */
    public void updateData0(String db, String qry, Object... params) throws SQLException, ClassNotFoundException {
        try (Connection conn = connect(db); PreparedStatement st = prepare(conn, qry, params)) {
            st.execute();
        }
    }

    /** The number of rows the query returns. */
    public int SizeRow(String db, String qry, Object... params) throws SQLException, ClassNotFoundException {
        try (Connection conn = connect(db); PreparedStatement st = prepare(conn, qry, params); ResultSet rs = st.executeQuery()) {
            int n = 0;
            while (rs.next()) {
                n++;
            }
            return n;
        }
    }
}
