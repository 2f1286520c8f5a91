/*
 * Gson binding for one address part from the geocoder: a kind string and a name string, each null
 * when its key is missing.
 */
package kz.dravevo.instashop.data.datasource.network.yandex.models;

import com.google.gson.annotations.SerializedName;

public class Component
{
	@SerializedName( "kind" )
	private String kind;

	@SerializedName( "name" )
	private String name;

	public String getKind()
	{
		return kind;
	}

	public void setKind( String kind )
	{
		this.kind = kind;
	}

	public String getName()
	{
		return name;
	}

	public void setName( String name )
	{
		this.name = name;
	}
}
