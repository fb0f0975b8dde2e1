/*
 * Gson-mapped wrapper returned by the ticket listing call: an int status plus the list of
 * TicketViewModel entries under the Ticket key.
 */
package com.galvaren.foodatis.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListViewModel {
    @SerializedName("Ticket")
    private List<TicketViewModel> Ticket;

    @SerializedName("status")
    @Expose
    public int status;

    public ListViewModel() {
    }

    public ListViewModel(List<TicketViewModel> ticket, int status) {
        Ticket = ticket;
        this.status = status;
    }

    public int getStatus() {return status;}
    public void setStatus(int status) {this.status = status;}


    public List<TicketViewModel> getTicket() {
        return Ticket;
    }

    public void setTicket(List<TicketViewModel> ticket) {
        Ticket = ticket;
    }
}
