/*
 * Models the SOAP Body element for the XML web service calls, serialized with the Simple XML
 * framework. Each field holds the request object of one server operation, and its @Element name is
 * the element written on the wire, whatever the Java field is called. Callers such as
 * DeviceSaveInfoWS and GetResourcesByCultureCodeWS create a fresh instance, call the one setter
 * for their operation and pass it to RequestEnvelope.setBody. Because every element is optional,
 * fields left null are left out, so such a body carries a single operation element.
 */
package com.elnenia.waveservice.wsutils;

import com.elnenia.waveservice.wsutils.request.DeviceSaveInfoRequest;
import com.elnenia.waveservice.wsutils.request.GetResourcesByCultureCodeRequest;
import com.elnenia.waveservice.wsutils.request.Repair_CheckRTIRequest;
import com.elnenia.waveservice.wsutils.request.Repair_CheckTicketRequest;
import com.elnenia.waveservice.wsutils.request.Repair_CompleteTicketRequest;
import com.elnenia.waveservice.wsutils.request.Repair_GeneralDetailRequest;
import com.elnenia.waveservice.wsutils.request.Repair_GeneralSaveRequest;
import com.elnenia.waveservice.wsutils.request.Repair_MaterialCategoriesListRequest;
import com.elnenia.waveservice.wsutils.request.Repair_MaterialCheckRequest;
import com.elnenia.waveservice.wsutils.request.Repair_MaterialDeleteRequest;
import com.elnenia.waveservice.wsutils.request.Repair_MaterialListBySubCategoryRequest;
import com.elnenia.waveservice.wsutils.request.Repair_MaterialSaveRequest;
import com.elnenia.waveservice.wsutils.request.Repair_MaterialSubCategoryListByCategoryRequest;
import com.elnenia.waveservice.wsutils.request.Repair_MaterialUsedListRequest;
import com.elnenia.waveservice.wsutils.request.Repair_NoteDeleteRequest;
import com.elnenia.waveservice.wsutils.request.Repair_NoteListRequest;
import com.elnenia.waveservice.wsutils.request.Repair_NoteSaveRequest;
import com.elnenia.waveservice.wsutils.request.Repair_PauseCountRequest;
import com.elnenia.waveservice.wsutils.request.Repair_PauseListRequest;
import com.elnenia.waveservice.wsutils.request.Repair_PauseReasonListRequest;
import com.elnenia.waveservice.wsutils.request.Repair_PauseRequest;
import com.elnenia.waveservice.wsutils.request.Repair_ResumeRequest;
import com.elnenia.waveservice.wsutils.request.Repair_ServiceCategoryListRequest;
import com.elnenia.waveservice.wsutils.request.Repair_ServiceListByCategoryRequest;
import com.elnenia.waveservice.wsutils.request.Repair_TicketDetailRequest;
import com.elnenia.waveservice.wsutils.request.Repair_TicketSaveRequest;
import com.elnenia.waveservice.wsutils.request.Repair_WeldMaterialListRequest;
import com.elnenia.waveservice.wsutils.request.Repair_WeldSaveRequest;
import com.elnenia.waveservice.wsutils.request.Repair_WeldServiceListRequest;
import com.elnenia.waveservice.wsutils.request.UserValidateRequest;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false lets Simple XML read a Body holding elements that match no field without failing.
 */
@Root(name = "soap:Body", strict = false)
public class RequestBody implements Serializable {

    /**
     * required = false on each field means a null field is skipped on writing instead of raising
     * an error; this holds for every field below.
     */
    @Element(name = "UserValidate", required = false)
    private UserValidateRequest userValidateRequest;

    /**
     * Set by DeviceSaveInfoWS and written as DeviceSaveInfo.
     */
    @Element(name = "DeviceSaveInfo", required = false)
    private DeviceSaveInfoRequest deviceSaveInfoRequest;

    @Element(name = "Repair_CheckRTI", required = false)
    private Repair_CheckRTIRequest repairCheckRTI;

    /**
     * Field names often differ from operation names, e.g. timeTrackingNotesList is sent as
     * Repair_NoteList; renaming a field is invisible to the server, but changing the name
     * attribute changes the operation sent.
     */
    @Element(name = "Repair_NoteList", required = false)
    private Repair_NoteListRequest timeTrackingNotesList;

    /**
     * Sent as Repair_MaterialCheck despite the timeTracking field name.
     */
    @Element(name = "Repair_MaterialCheck", required = false)
    private Repair_MaterialCheckRequest timeTrackingMaterialIsValid;

    /**
     * Note save and note delete are separate elements; if both were set, both would be written
     * into one body.
     */
    @Element(name = "Repair_NoteSave", required = false)
    private Repair_NoteSaveRequest saveNotesRequest;

    @Element(name = "Repair_NoteDelete", required = false)
    private Repair_NoteDeleteRequest deleteNotesRequest;

    /**
     * Top-level material categories; not to be mixed up with materialCategoriesListApiRequest
     * below, which is sent as Repair_MaterialListBySubCategory.
     */
    @Element(name = "Repair_MaterialCategoriesList", required = false)
    private Repair_MaterialCategoriesListRequest materialCategoriesRequest;

    /**
     * Sub-categories of one material category, sent as Repair_MaterialSubCategoryListByCategory.
     */
    @Element(name = "Repair_MaterialSubCategoryListByCategory", required = false)
    private Repair_MaterialSubCategoryListByCategoryRequest materialSubCategoriesRequest;

    /**
     * Set by GetResourcesByCultureCodeWS.
     */
    @Element(name = "GetResourcesByCultureCode", required = false)
    private GetResourcesByCultureCodeRequest getResourcesByCultureCodeRequest;

    @Element(name = "Repair_CheckTicket", required = false)
    private Repair_CheckTicketRequest checkTicketExistRequest;

    /**
     * Repair_GeneralSave here and Repair_TicketSave below are distinct operations with distinct
     * request types.
     */
    @Element(name = "Repair_GeneralSave", required = false)
    private Repair_GeneralSaveRequest saveTimeTrackingScreensRequest;

    @Element(name = "Repair_WeldSave", required = false)
    private Repair_WeldSaveRequest repairWeldSaveRequest;

    @Element(name = "Repair_TicketSave", required = false)
    private Repair_TicketSaveRequest saveTicketTimeTrackingScreensRequest;

    /**
     * The pause operations Repair_PauseReasonList, Repair_PauseList, Repair_Resume, Repair_Pause
     * and Repair_PauseCount each have their own field and setter.
     */
    @Element(name = "Repair_PauseReasonList", required = false)
    private Repair_PauseReasonListRequest getReasonCodeRequest;

    @Element(name = "Repair_PauseList", required = false)
    private Repair_PauseListRequest getPauseListRequest;

    /**
     * Detail requests pair with the save operations: Repair_GeneralDetail here and
     * Repair_TicketDetail next.
     */
    @Element(name = "Repair_GeneralDetail", required = false)
    private Repair_GeneralDetailRequest getTime_tracking_detailsByIdRequest;

    @Element(name = "Repair_TicketDetail", required = false)
    private Repair_TicketDetailRequest getTime_ticketTracking_detailsByIdRequest;

    @Element(name = "Repair_Resume", required = false)
    private Repair_ResumeRequest resumeTimeTrackingTicketRequest;

    @Element(name = "Repair_Pause", required = false)
    private Repair_PauseRequest pauseTicketTimeRequest;

    @Element(name = "Repair_PauseCount", required = false)
    private Repair_PauseCountRequest pauseCountRequest;

    @Element(name = "Repair_CompleteTicket", required = false)
    private Repair_CompleteTicketRequest completeTimeTrackingTicketRequest;

    /**
     * Material save, used-material list and material delete are separate elements with separate
     * setters.
     */
    @Element(name = "Repair_MaterialSave", required = false)
    private Repair_MaterialSaveRequest timeTracking_material_saveRequest;

    @Element(name = "Repair_MaterialUsedList", required = false)
    private Repair_MaterialUsedListRequest timeTracking_materialGridViewRequest;

    @Element(name = "Repair_MaterialDelete", required = false)
    private Repair_MaterialDeleteRequest deleteTimeTrackingMaterialByIdRequest;

    /**
     * Sent as Repair_MaterialListBySubCategory, even though the field and setter names speak of a
     * categories list.
     */
    @Element(name = "Repair_MaterialListBySubCategory", required = false)
    private Repair_MaterialListBySubCategoryRequest materialCategoriesListApiRequest;

    @Element(name = "Repair_WeldMaterialList", required = false)
    private Repair_WeldMaterialListRequest getWeldMaterialListRequest;

    /**
     * getWeldCodeListRequest is written as Repair_WeldServiceList.
     */
    @Element(name = "Repair_WeldServiceList", required = false)
    private Repair_WeldServiceListRequest getWeldCodeListRequest;

    /**
     * The PO-named fields are sent as Repair_ServiceCategoryList and, next,
     * Repair_ServiceListByCategory.
     */
    @Element(name = "Repair_ServiceCategoryList", required = false)
    private Repair_ServiceCategoryListRequest getPOCategoryWithLogRequest;

    @Element(name = "Repair_ServiceListByCategory", required = false)
    private Repair_ServiceListByCategoryRequest getPOServicesByPOCategoryIDRequest;

    /**
     * Setters store the given object as is; passing null drops that element from the written body.
     * There are no getters, as the serializer reads the annotated fields directly.
     */
    public void setDeviceSaveInfoRequest(DeviceSaveInfoRequest deviceSaveInfoRequest) {
        this.deviceSaveInfoRequest = deviceSaveInfoRequest;
    }

    public void setRepairCheckRTIRequest(Repair_CheckRTIRequest repairCheckRTI) {
        this.repairCheckRTI = repairCheckRTI;
    }

    /**
     * Setter names follow the Java field names, not the operation: this one fills Repair_NoteList.
     */
    public void setTimeTracking_NotesList(Repair_NoteListRequest timeTrackingNotesList) {
        this.timeTrackingNotesList = timeTrackingNotesList;
    }

    /**
     * Fills Repair_MaterialCheck.
     */
    public void setTimeTracking_MaterialIsValid(Repair_MaterialCheckRequest timeTrackingMaterialIsValid) {
        this.timeTrackingMaterialIsValid = timeTrackingMaterialIsValid;
    }

    public void setSaveNotesRequest(Repair_NoteSaveRequest saveNotesRequest) {
        this.saveNotesRequest = saveNotesRequest;
    }

    public void setDeleteNotesRequest(Repair_NoteDeleteRequest deleteNotesRequest) {
        this.deleteNotesRequest = deleteNotesRequest;
    }

    /**
     * Fills Repair_MaterialCategoriesList.
     */
    public void setMaterialCategoriesRequest(Repair_MaterialCategoriesListRequest materialCategoriesRequest) {
        this.materialCategoriesRequest = materialCategoriesRequest;
    }

    public void setMaterialSubCategoriesRequest(Repair_MaterialSubCategoryListByCategoryRequest materialSubCategoriesRequest) {
        this.materialSubCategoriesRequest = materialSubCategoriesRequest;
    }

    public void setUserValidateRequest(UserValidateRequest userValidateRequest) {
        this.userValidateRequest = userValidateRequest;
    }

    public void setGetResourcesByCultureCodeRequest(GetResourcesByCultureCodeRequest getResourcesByCultureCodeRequest) {
        this.getResourcesByCultureCodeRequest = getResourcesByCultureCodeRequest;
    }

    public void setCheckTicketExistRequest(Repair_CheckTicketRequest checkTicketExistRequest) {
        this.checkTicketExistRequest = checkTicketExistRequest;
    }

    public void setSaveTimeTrackingScreensRequest(Repair_GeneralSaveRequest saveTimeTrackingScreensRequest) {
        this.saveTimeTrackingScreensRequest = saveTimeTrackingScreensRequest;
    }

    public void setRepairWeldSaveRequest(Repair_WeldSaveRequest repairWeldSaveRequest) {
        this.repairWeldSaveRequest = repairWeldSaveRequest;
    }

    public void setSaveTicketTimeTrackingScreensRequest(Repair_TicketSaveRequest saveTicketTimeTrackingScreensRequest) {
        this.saveTicketTimeTrackingScreensRequest = saveTicketTimeTrackingScreensRequest;
    }

    public void setGetReasonCodeRequest(Repair_PauseReasonListRequest getReasonCodeRequest) {
        this.getReasonCodeRequest = getReasonCodeRequest;
    }

    public void setPauseListRequest(Repair_PauseListRequest getPauseListRequest) {
        this.getPauseListRequest = getPauseListRequest;
    }

    /**
     * Fills Repair_GeneralDetail.
     */
    public void setGetTime_tracking_detailsByIdRequest(Repair_GeneralDetailRequest getTime_tracking_detailsByIdRequest) {
        this.getTime_tracking_detailsByIdRequest = getTime_tracking_detailsByIdRequest;
    }

    /**
     * Fills Repair_TicketDetail; the setter spells Tickettracking while the field spells
     * ticketTracking.
     */
    public void setGetTime_Tickettracking_detailsByIdRequest(Repair_TicketDetailRequest getTime_ticketTracking_detailsByIdRequest) {
        this.getTime_ticketTracking_detailsByIdRequest = getTime_ticketTracking_detailsByIdRequest;
    }

    public void setResumeTimeTrackingTicketRequest(Repair_ResumeRequest resumeTimeTrackingTicketRequest) {
        this.resumeTimeTrackingTicketRequest = resumeTimeTrackingTicketRequest;
    }

    public void setPauseTicketTimeRequest(Repair_PauseRequest pauseTicketTimeRequest) {
        this.pauseTicketTimeRequest = pauseTicketTimeRequest;
    }

    public void setPauseCountRequest(Repair_PauseCountRequest pauseCountRequest) {
        this.pauseCountRequest = pauseCountRequest;
    }

    /**
     * Fills Repair_CompleteTicket.
     */
    public void setCompleteTimeTrackingTicketRequest(Repair_CompleteTicketRequest completeTimeTrackingTicketRequest) {
        this.completeTimeTrackingTicketRequest = completeTimeTrackingTicketRequest;
    }

    public void setTimeTracking_material_saveRequest(Repair_MaterialSaveRequest timeTracking_material_saveRequest) {
        this.timeTracking_material_saveRequest = timeTracking_material_saveRequest;
    }

    /**
     * Fills Repair_MaterialUsedList.
     */
    public void setTimeTracking_materialGridViewRequest(Repair_MaterialUsedListRequest timeTracking_materialGridViewRequest) {
        this.timeTracking_materialGridViewRequest = timeTracking_materialGridViewRequest;
    }

    public void setDeleteTimeTrackingMaterialByIdRequest(Repair_MaterialDeleteRequest deleteTimeTrackingMaterialByIdRequest) {
        this.deleteTimeTrackingMaterialByIdRequest = deleteTimeTrackingMaterialByIdRequest;
    }

    /**
     * Fills Repair_MaterialListBySubCategory, not Repair_MaterialCategoriesList, which is set
     * through setMaterialCategoriesRequest.
     */
    public void setMaterialCategoriesListApiRequest(Repair_MaterialListBySubCategoryRequest materialCategoriesListApiRequest) {
        this.materialCategoriesListApiRequest = materialCategoriesListApiRequest;
    }

    public void setGetWeldMaterialListRequest(Repair_WeldMaterialListRequest getWeldMaterialListRequest) {
        this.getWeldMaterialListRequest = getWeldMaterialListRequest;
    }

    /**
     * Fills Repair_WeldServiceList.
     */
    public void setGetWeldCodeListRequest(Repair_WeldServiceListRequest getWeldCodeListRequest) {
        this.getWeldCodeListRequest = getWeldCodeListRequest;
    }

    /**
     * Fills Repair_ServiceCategoryList.
     */
    public void setGetPOCategoryWithLogRequest(Repair_ServiceCategoryListRequest getPOCategoryWithLogRequest) {
        this.getPOCategoryWithLogRequest = getPOCategoryWithLogRequest;
    }

    /**
     * Fills Repair_ServiceListByCategory.
     */
    public void setGetPOServicesByPOCategoryIDRequest(Repair_ServiceListByCategoryRequest getPOServicesByPOCategoryIDRequest) {
        this.getPOServicesByPOCategoryIDRequest = getPOServicesByPOCategoryIDRequest;
    }
}
