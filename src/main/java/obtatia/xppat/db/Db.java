/*
 * Supplies the fixed database name, a link name derived from it, and an id read from the database
 * clock through the inherited listData.
 */
package obtatia.xppat.db;

import java.sql.ResultSet;
import java.sql.SQLException;

import obtatia.db.connDb;

public class Db extends connDb
{
    String hsl ="";
    String qry ="";
    int x = 0;
    
    public static void main(String[] args)
    {
        System.out.println("Karya Contoh");
    }
    
    public String dbname()
    {
        String mydb = "xppat25";
        return mydb;
    }
    
    public String nmLink()
    {
        String nml = "";
        if (dbname().equals("xppat25"))
        {
            nml = "xppat";
        }
        else
        {
            nml = dbname();   
        }
        return nml;
        
    }
    public String id() throws SQLException, ClassNotFoundException 
    {
        try 
        {
            // The id is the server time as twelve digits, two each for year, month, day, hour,
            // minute and second, so calls within one second return equal ids.
            ResultSet rset = listData(dbname(), "SELECT to_char(current_timestamp,'YYMMDDHH24MISS')");
            rset.next();
            hsl = rset.getString(1);
        }
        catch(Exception e)
        {
            System.out.println("Cannot Execute Properly");
            throw e;
        }
        return hsl;
    }
    
}
