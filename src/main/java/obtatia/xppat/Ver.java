/*
 * Fetches version entries from a remote API through XSAPI and returns them as rows of [verid, tgl,
 * ket].
 */
package obtatia.xppat;

import org.json.JSONArray;
import org.json.JSONObject;

import obtatia.api.XSAPI;

public class Ver {
	XSAPI xsapi = new XSAPI();
	
	int x = 0;
	String hsl = "";
	String hket = "";
	String qry = "";
	
	String ApiUrl = "http://vendor.example/xs/required/class/api/server/xppat.jsp";

	public static void main(String[] args) {
		System.out.println("ObtaTia");
	}
	
	public String[][] list()	throws ClassNotFoundException {
		String buffer = "";
		String data = "ids=xppat";
		data += "&update=1";
	   	// Sends ids=xppat&update=1 to ApiUrl and expects the reply body to be a JSON array of
	   	// objects.
	   	buffer = xsapi.Buffer(ApiUrl, data);
	   	
	   	JSONArray jsonarray = new JSONArray(buffer);
	   	int arrlength = jsonarray.length();
	   	String[][] lic = new String[arrlength][3];
	   	String[] lic1 = null;
	   	
	   	for (int i = 0; i < arrlength; i++) {
		   	JSONObject jsonobject = jsonarray.getJSONObject(i);
	       	// getString throws JSONException when a key is missing, which aborts the whole list.
	       	String verid = jsonobject.getString("verid");
	       	String tgl = jsonobject.getString("tgl");
	       	String ket = jsonobject.getString("ket");
	
	       	lic1 = new String[] { verid, tgl, ket };
	       	lic[i] = lic1;
	   	}
	   	
	   	return lic;
	}
}
