/*
 * RecyclerView adapter for person rows, used by the like list and the meet list. It keeps its own
 * copy of the people and opens PersonShowActivity for the tapped row. PersonShowActivity also uses
 * the static summary and loadHead helpers, so both screens format rows and load avatars the same
 * way.
 */
package com.renrerel.ui.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renrerel.R;
import com.renrerel.model.bean.PersonalInfoBean;
import com.renrerel.ui.activity.PersonShowActivity;

import java.util.ArrayList;
import java.util.List;

public class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.Holder> {
    private final List<PersonalInfoBean.CodeBean> people = new ArrayList<>();

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * change what is shown; the whole list is redrawn after each call.
     */
    public void setPeople(List<PersonalInfoBean.CodeBean> list) {
        people.clear();
        people.addAll(list);
        notifyDataSetChanged();
    }

    public static String summary(PersonalInfoBean.CodeBean person) {
        // E.g. age 28 and height 170 give the age text, then "170cm", then the education, joined
        // by " | ".
        return person.getAge() + "岁 | " + person.getHeight() + "cm | " + person.getEducation();
    }

    public static void loadHead(ImageView view, String headUrl) {
        // Null or empty keys fall back to the bundled default head image; anything else is loaded
        // by Glide from a URL built around the key.
        if (headUrl == null || headUrl.isEmpty()) {
            view.setImageResource(R.drawable.mine_headdef);
        } else {
            Glide.with(view.getContext()).load("http://cdn.app.example/" + headUrl + "-avatar_700").into(view);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_person, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final PersonalInfoBean.CodeBean person = people.get(position);
        holder.name.setText(person.getNickname());
        holder.info.setText(summary(person));
        loadHead(holder.head, person.getHeadUrl());
        // Set on every bind, so a recycled row opens the person it now shows, not the one it was
        // first bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), PersonShowActivity.class);
                intent.putExtra("userId", person.getId());
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return people.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView head;
        final TextView name;
        final TextView info;

        Holder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.item_head);
            name = itemView.findViewById(R.id.item_name);
            info = itemView.findViewById(R.id.item_info);
        }
    }
}
