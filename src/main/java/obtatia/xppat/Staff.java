/*
 * Manages staff records and their login credentials in the staff table through the inherited Db
 * helpers SizeRow, listData and updateData. list, listUser, detail and detailSaksi read rows into
 * String arrays. doPost reads a servlet request and picks an action from the tomb parameter.
 * Before inserts it checks for duplicates with cekProfil or cekLogin, then writes through profil,
 * login or status, records the change in History and reports the affected-row count through Lapor.
 * MyLogin checks a username and password against the md5 hash stored by login. Deletion is soft:
 * rows get an xdeleted timestamp and their login columns cleared.
 */
package obtatia.xppat;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import obtatia.db.table.History;
import obtatia.design.material.Lapor;
import obtatia.xppat.db.Db;

public class Staff extends Db {
	History his = new History();
	Lapor lapor = new Lapor();
	
	int x = 0;
	String hsl = "";
	String hket = "";
	String qry = "";
	String dbname = dbname();
	
	public static void main(String[] args) {
		System.out.println("ObtaTia");
	}
	
	// Doubles single quotes so a value cannot break out of its SQL string literal
	private static String esc(String s) {
		// A null argument becomes the text null, so the stored or compared value is that word
		// rather than SQL NULL.
		return String.valueOf(s).replace("'", "''");
	}
	
	//start list
	public String[][] list()
			throws SQLException, ClassNotFoundException {
		// Rows are ordered by COALESCE(status,'y') descending, so active staff ('y', or NULL read
		// as 'y') come before inactive ones ('n'), and each group is sorted by name. Soft-deleted
		// rows and one staff entry matched by name are excluded.
		qry = "SELECT nik, "
				+ "nama, "
				+ "COALESCE(panggil,''), "
				+ "COALESCE(lahirtempat,''), "
				+ "COALESCE(lahirtgl,''), "
				+ "COALESCE(kerja,''), "
				+ "COALESCE(alamat,''), "
				+ "COALESCE(rt,''), "
				+ "COALESCE(rw,''), "
				+ "COALESCE(kel,''), "
				+ "COALESCE(kec,''), "
				+ "COALESCE(kab,''), "
				+ "COALESCE(prop,''), "
				+ "COALESCE(status,'y'), "
				+ "COALESCE(loginusername,''), "
				+ "loginstatus, "
				+ "xcreated, "
				+ "xmodified "
				+ "FROM staff "
				+ "WHERE nama !='Andi Wirawan' "
				+ "AND xdeleted IS NULL "
				+ "ORDER BY COALESCE(status,'y') desc, nama asc";
	    // The outer length comes from a separate count query run before the read. Each row slot is
	    // then replaced by an 18-element array, so the allocated width of 10 does not limit the
	    // row.
	    String[][] lic = new String[SizeRow(dbname,qry)][10];
	    String[] lic1 = null;
	    int in = 0;
	    
	    ResultSet rset = listData(dbname,qry);
	    while (rset.next()) {
	    	// Indexes 0-17 follow the SELECT order. 13 is status (defaulting to y), 14 is
	    	// loginusername and 15 is loginstatus, which can be null because it is not wrapped in
	    	// COALESCE.
	    	lic1 = new String[] { rset.getString(1) //0
	    			, rset.getString(2) //1
	    			, rset.getString(3) //2
	    			, rset.getString(4) //3
	    			, rset.getString(5) //4
	    			, rset.getString(6) //5
	    			, rset.getString(7) //6
	    			, rset.getString(8) //7
	    			, rset.getString(9) //8
	    			, rset.getString(10) //9
	    			, rset.getString(11) //10
	    			, rset.getString(12) //11
	    			, rset.getString(13) //12
	    			, rset.getString(14) //13
	    			, rset.getString(15) //14
	    			, rset.getString(16) //15
	    			, rset.getString(17) //16
	    			, rset.getString(18) //17
	    			};
	    	lic[in] = lic1;
	    	in++;
	    }
	    
	    return lic;
	}
	
	/**
	 * Looks up one staff row by nik without filtering on xdeleted, so soft-deleted rows are found
	 * too. It returns 13 columns, with NULLs other than nik turned into empty strings. The cursor
	 * is advanced once without checking the result, so the caller must pass a nik that has a row.
	 */
	public String[] detail(String ids)
			throws SQLException, ClassNotFoundException {
		String[] lic = null;
		
	    ResultSet rset = listData(dbname,"SELECT nik, "
	    		+ " COALESCE(nama,''), "
	    		+ " COALESCE(panggil,''), "
	    		+ " COALESCE(lahirtempat,''), "
	    		+ " COALESCE(lahirtgl,''), "
	    		+ " COALESCE(kerja,''), "
	    		+ " COALESCE(alamat,''), "
	    		+ " COALESCE(rt,''), "
	    		+ " COALESCE(rw,''), "
	    		+ " COALESCE(kel,''), "
	    		+ " COALESCE(kec,''), "
	    		+ " COALESCE(kab,''), "
	    		+ " COALESCE(prop,'') "
	    		+ " FROM staff WHERE nik = '"+esc(ids)+"'");
	    rset.next();
	    lic = new String[] { rset.getString(1) //0
	    		, rset.getString(2) //1
	    		, rset.getString(3) //2
	    		, rset.getString(4) //3
	    		, rset.getString(5) //4
	    		, rset.getString(6) //5
	    		, rset.getString(7) //6
	    		, rset.getString(8) //7
	    		, rset.getString(9) //8
	    		, rset.getString(10) //9
	    		, rset.getString(11) //10
	    		, rset.getString(12) //11
	    		, rset.getString(13) //12
	    		};

	    	
	    return lic;
	}

	public String[] detailSaksi(String ida, String ktgrsaksi)
			throws SQLException, ClassNotFoundException {
		String ktgr = "";
		// ktgrsaksi "1" selects the saksi1 column of akta. Any other value, including "2" or "",
		// selects saksi2. Only these two fixed column names reach the SQL text; the argument
		// itself is never inserted.
		if (ktgrsaksi.equals("1")) { ktgr = "saksi1"; } else { ktgr = "saksi2"; }
		
		String[] lic = null;
		
	    // The subquery reads the witness nik stored on the akta row. The outer query then returns
	    // that staff member's 13 columns in the same layout as detail.
	    ResultSet rset = listData(dbname,"SELECT nik, "
	    		+ " COALESCE(nama,''), "
	    		+ " COALESCE(panggil,''), "
	    		+ " COALESCE(lahirtempat,''), "
	    		+ " COALESCE(lahirtgl,''), "
	    		+ " COALESCE(kerja,''), "
	    		+ " COALESCE(alamat,''), "
	    		+ " COALESCE(rt,''), "
	    		+ " COALESCE(rw,''), "
	    		+ " COALESCE(kel,''), "
	    		+ " COALESCE(kec,''), "
	    		+ " COALESCE(kab,''), "
	    		+ " COALESCE(prop,'') "
	    		+ " FROM staff WHERE nik = (SELECT "+ktgr+" FROM akta WHERE idakta = '"+esc(ida)+"')");
	    rset.next();
	    lic = new String[] { rset.getString(1) //0
	    		, rset.getString(2) //1
	    		, rset.getString(3) //2
	    		, rset.getString(4) //3
	    		, rset.getString(5) //4
	    		, rset.getString(6) //5
	    		, rset.getString(7) //6
	    		, rset.getString(8) //7
	    		, rset.getString(9) //8
	    		, rset.getString(10) //9
	    		, rset.getString(11) //10
	    		, rset.getString(12) //11
	    		, rset.getString(13) //12
	    		};
	    	
	    return lic;
	}
	
	public String[][] listUser()
			throws SQLException, ClassNotFoundException {
		// Returns [nik, nama] pairs for undeleted staff whose status is y or NULL, sorted by name.
		qry = "SELECT nik, nama FROM staff WHERE nama !='Andi Wirawan' AND COALESCE(status,'y')='y' AND xdeleted IS NULL ORDER BY nama asc";
	    String[][] lic = new String[SizeRow(dbname,qry)][10];
	    String[] lic1 = null;
	    int in = 0;
	    
	    ResultSet rset = listData(dbname,qry);
	    while (rset.next()) {
	    	lic1 = new String[] { rset.getString(1) //0
	    			, rset.getString(2) //1
	    			};
	    	lic[in] = lic1;
	    	in++;
	    }
	    
	    return lic;
	}
	//end list
	
	public String doPost(HttpServletRequest request, String namauser)
            throws ServletException, SQLException, ClassNotFoundException{

        // Every action reads its fields from request parameters and sets x to the affected-row
        // count. That count, or 0 after any exception such as a missing required parameter,
        // becomes the reply through lapor.ilapor. An unknown or absent tomb writes nothing.
        try{
            String tomb = request.getParameter("tomb");
			String nik = request.getParameter("nik");
			String nm = request.getParameter("nama");
			String panggil = request.getParameter("panggil");
			String lahirtmpt = request.getParameter("lahirtmpt");
			String lahirtgl = request.getParameter("lahirtgl");
			String kerja = request.getParameter("kerja");
			String alamat = request.getParameter("alamat");
			String rt = request.getParameter("rt");
			String rw = request.getParameter("rw");
			String kel = request.getParameter("kel");
			String kec = request.getParameter("kec");
			String kab = request.getParameter("kab");
			String prop = request.getParameter("prop");
			String nuname = request.getParameter("nusername");
			String npwd = request.getParameter("npassword");
			String nknf = request.getParameter("nkonf");
			String sta = request.getParameter("sta");

            if(tomb!=null){
				if (tomb.equals("tambah-staff")) {
					// Empty nik or nama is refused, and so is a nik of 00000 or a single space.
					// Refused input writes no history.
					if (nik.length() != 0
							&& nm.length() != 0
							&& !nik.equals("00000")
							&& !nik.equals(" ")
					) {
						// cekProfil counts rows with this nik regardless of xdeleted. A nik that
						// was soft-deleted therefore still blocks re-adding it: x is set to 0 and
						// the attempt is logged with GAGAL.
						int y = cekProfil(nik);
						if (y==0) {
							x = profil("tambah", nik, nm, panggil, lahirtmpt, lahirtgl, kerja, alamat, rt, rw, kel, kec, kab, prop);
							hket = "<b>STAFF-"+tomb+"</b> : "+Main.html(nik+"/"+nm+"/"+panggil+"/"+lahirtmpt+"/"+lahirtgl+"/"+kerja+"/"+alamat+"/"+rt+"/"+rw+"/"+kel+"/"+kec+"/"+kab+"/"+prop);
						} else {
							x = 0;
							hket = "<b>STAFF-"+tomb+"</b>-GAGAL : "+Main.html(nik+"/"+nm+"/"+panggil+"/"+lahirtmpt+"/"+lahirtgl+"/"+kerja+"/"+alamat+"/"+rt+"/"+rw+"/"+kel+"/"+kec+"/"+kab+"/"+prop);
						}
						his.tambah(dbname, hket, namauser);
					}
				} else if (tomb.equals("ganti-staff")) {
					if (nik.length() != 0
							&& nm.length() != 0
							&& !nik.equals("00000")
							&& !nik.equals(" ")
					) {
						// There is no existence check here. A nik with no row simply gives an
						// update count of 0.
						x = profil("ganti", nik, nm, panggil, lahirtmpt, lahirtgl, kerja, alamat, rt, rw, kel, kec, kab, prop);
						hket = "<b>STAFF-"+tomb+"</b> : "+Main.html(nik+"/"+nm+"/"+panggil+"/"+lahirtmpt+"/"+lahirtgl+"/"+kerja+"/"+alamat+"/"+rt+"/"+rw+"/"+kel+"/"+kec+"/"+kab+"/"+prop);
						his.tambah(dbname, hket, namauser);
					}
				} else if (tomb.equals("tambah-login")) {
					// The username and password must be present, non-empty and not a single space,
					// and the password must equal the nkonf confirmation.
					if (nuname!= null
							&& npwd != null
							&& nuname.length() != 0
							&& npwd.length() != 0
							&& !nuname.equals(" ")
							&& !npwd.equals(" ")
							&& npwd.equals(nknf)
					) {
						// cekLogin counts the username across every staff row, so a username
						// already held by anyone is refused.
						int z = cekLogin(nuname);
						if (z==0) {
							// sta is stored as loginstatus, which MyLogin later returns as the
							// third field.
							x = login("tambah", nik, nuname, npwd, sta);
							hket = "<b>STAFF-"+tomb+"</b> : "+Main.html(nik+"/"+sta);
						} else {
							x = 0;
							hket = "<b>STAFF-"+tomb+"</b>-GAGAL : "+Main.html(nik+"/"+nm);
						}
						his.tambah(dbname, hket, namauser);
					}
				} else if (tomb.equals("hapus-login")) {
					// The remaining actions run without parameter checks. A missing nik makes esc
					// produce the text null, so the WHERE clause matches only a row whose nik is
					// that text.
					x = login("hapus", nik, nuname, npwd, sta);
					hket = "<b>STAFF-"+tomb+"</b> : "+Main.html(nik+"/"+nm);
					his.tambah(dbname, hket, namauser);
				} else if (tomb.equals("user-aktif")) {
					x = status("y", nik);
					hket = "<b>STAFF-"+tomb+"</b> : "+Main.html(nik+"/"+nm);
					his.tambah(dbname, hket, namauser);
				} else if (tomb.equals("user-nonaktif")) {
					x = status("n", nik);
					hket = "<b>STAFF-"+tomb+"</b> : "+Main.html(nik+"/"+nm);
					his.tambah(dbname, hket, namauser);
				} else if (tomb.equals("hapus-semua")) {
					// Nulls are passed for the profile fields because the delete branch of profil
					// uses only nik.
					x = profil("hapus", nik, nm, null, null, null, null, null, null, null, null, null, null, null);
					hket = "<b>STAFF-"+tomb+"</b> : "+Main.html(nik+"/"+nm);
					his.tambah(dbname, hket, namauser);
				}
            }

            hsl = lapor.ilapor(x);
        } catch(Exception e){
            System.out.println("Cannot Execute Properly");
            hsl = lapor.ilapor(0);
        } // end try/catch

        return hsl;
    }
	 
	
	/**
	 * Builds one statement chosen by ktgr. tambah inserts a row stamped with xcreated. ganti
	 * overwrites every profile field of the row with this nik and sets xmodified. Any other value
	 * soft-deletes the row and clears its login columns, so a deleted staff member no longer
	 * matches MyLogin.
	 */
	public int profil(String ktgr, String nik, String nm, String panggil, String lahirtmpt, String lahirtgl, String kerja, String alamat, String rt, String rw, String kel, String kec, String kab, String prop)
			throws SQLException, ClassNotFoundException {
		if (ktgr.equals("tambah")) {
			qry = "INSERT INTO staff "
					+ "(nik, nama, panggil, lahirtempat, lahirtgl, kerja, alamat, rt, rw, kel, kec, kab, prop, xcreated) "
					+ "VALUES ('"+esc(nik)+"','"+esc(nm)+"','"+esc(panggil)+"','"+esc(lahirtmpt)+"','"+esc(lahirtgl)+"','"+esc(kerja)+"','"+esc(alamat)+"','"+esc(rt)+"','"+esc(rw)+"','"+esc(kel)+"','"+esc(kec)+"','"+esc(kab)+"','"+esc(prop)+"', current_timestamp)";
		} else if (ktgr.equals("ganti")) {
			qry = "UPDATE staff SET "
					+ "nama='"+esc(nm)+"', "
					+ "panggil='"+esc(panggil)+"', "
					+ "lahirtempat='"+esc(lahirtmpt)+"', "
					+ "lahirtgl='"+esc(lahirtgl)+"', "
					+ "kerja='"+esc(kerja)+"', "
					+ "alamat='"+esc(alamat)+"', "
					+ "rt='"+esc(rt)+"', "
					+ "rw='"+esc(rw)+"', "
					+ "kel='"+esc(kel)+"', "
					+ "kec='"+esc(kec)+"', "
					+ "kab='"+esc(kab)+"', "
					+ "prop='"+esc(prop)+"', "
					+ "xmodified=current_timestamp "
					+ "WHERE nik='"+esc(nik)+"'";
		} else {
			qry = "UPDATE staff SET xdeleted=current_timestamp, loginusername = null, loginpassword = null, loginstatus = null WHERE nik='"+esc(nik)+"'";
		}
		
	  	x = updateData(dbname,qry);
	  	
	  	return x;
	}
	
	public int cekProfil(String nik)
			throws SQLException, ClassNotFoundException {
		// Deleted rows count too, since xdeleted is not filtered. Returns 0 when the nik is free,
		// and also leaves the result in x.
		qry = "SELECT count(*) FROM staff where nik='"+esc(nik)+"'";
		ResultSet cek = listData(dbname,qry);
		cek.next();
		x = cek.getInt(1);
		return x;
	}
	
	public int login(String ktgr, String nik, String uname, String pwd, String sta)
			throws SQLException, ClassNotFoundException {
		if (ktgr.equals("tambah")) {
			// The password is hashed by the SQL md5 function inside the statement, matching the
			// comparison MyLogin makes.
			qry = "UPDATE staff SET "
					+ "loginusername = '"+esc(uname)+"', "
					+ "loginpassword = md5('"+esc(pwd)+"'), "
					+ "loginstatus = '"+esc(sta)+"' "
					+ "WHERE nik = '"+esc(nik)+"'";
		} else {
			qry = "UPDATE staff SET loginusername = null, loginpassword = null, loginstatus = null WHERE nik = '"+esc(nik)+"'";
		}
		
	  	x = updateData(dbname,qry);
	  	
	  	return x;
	}
	
	public int cekLogin(String uname)
			throws SQLException, ClassNotFoundException {
		qry = "SELECT count(*) FROM staff where loginusername='"+esc(uname)+"'";
		ResultSet cek = listData(dbname,qry);
		cek.next();
		x = cek.getInt(1);
		return x;
	}
	
	public int status(String sta, String nik)
			throws SQLException, ClassNotFoundException {
		// Setting n deactivates the staff member and also clears username, password and
		// loginstatus. Reactivating with y restores only the status, so a new login must be added.
		if (sta.equals("n")) {
			qry = "UPDATE staff SET status='n', loginusername = null, loginpassword = null, loginstatus = null WHERE nik='"+esc(nik)+"'";
		} else {
			qry = "UPDATE staff SET status='y' WHERE nik='"+esc(nik)+"'";
		}
		x = updateData(dbname,qry);
		return x;
	}
	
	public String MyLogin(String uname, String pwd)
			throws SQLException, ClassNotFoundException {
		String hsl = "";
		// Login succeeds only when exactly one undeleted row has this username and md5 hash. It
		// then returns uname#nama#loginstatus, for example user1#Name#status. Otherwise it returns
		// the literal string null, not a Java null.
		ResultSet cek = listData(dbname,"SELECT COUNT(*) FROM staff where loginusername='"+esc(uname)+"' and (loginpassword=md5('"+esc(pwd)+"') AND xdeleted IS NULL)");
		cek.next();
		if (cek.getInt(1) == 1) {
			qry = "SELECT nama, loginstatus FROM staff where loginusername='"+esc(uname)+"' and (loginpassword=md5('"+esc(pwd)+"'))";
			ResultSet rset = listData(dbname,qry);
			rset.next();
			hsl = uname + "#" + rset.getString(1) + "#" + rset.getString(2);
			rset.close();
		} else {
			hsl = "null";
		}
		// The count result set is closed on both paths; the detail result set is closed inside the
		// success branch.
		cek.close();
		
		return hsl;
	}
    
}
