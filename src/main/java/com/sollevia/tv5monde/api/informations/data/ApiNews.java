/*
 * Gson-mapped news bulletin that holds its name, picture, publication date and a list of chapters.
 * Nothing changes the fields after parsing.
 */
package com.sollevia.tv5monde.api.informations.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One news bulletin with its chapters. publicationDate is "yyyy-MM-dd HH:mm:ss".
 */
public class ApiNews {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("picture")
    @Expose
    private String picture;

    @SerializedName("publication_date")
    @Expose
    private String publicationDate;

    /**
     * The JSON array under program becomes a list of ApiNewsProgram; the field is null if the key
     * is absent.
     */
    @SerializedName("program")
    @Expose
    private List<ApiNewsProgram> program;

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getPublicationDate() {
        return publicationDate;
    }

    public List<ApiNewsProgram> getProgram() {
        return program;
    }
}
